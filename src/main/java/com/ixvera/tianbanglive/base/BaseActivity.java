/*
 * Base for app screens. onCreate colours the status bar, sets the subclass layout, binds views
 * with ButterKnife and then calls initData, in that order. Subclasses supply the layout and their
 * setup, and they may override the status bar colour and text style. initTitle and toast are
 * helpers for them.
 */
package com.ixvera.tianbanglive.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.R;

/**
 * 页面基类：状态栏、布局、ButterKnife 绑定，然后 initData()。
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Activity mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else, so the status bar calls and the subclasses can use it.
        mContext = this;
        StatusBarUtils.setStatusBarColor(mContext, getStatusBarColor());
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, needStatusBarDarkText());
        setContentView(getLayoutId());
        // Must follow setContentView, since the bound views are looked up in the content that was
        // just set.
        ButterKnife.bind(this);
        // Runs last, so the bound fields are ready when the subclass setup runs.
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    /** 标题栏：居中标题，返回键关闭页面。 */
    public void initTitle(String title) {
        TextView centerTitle = findViewById(R.id.center_title);
        // The null checks let layouts without these views call this method without error.
        if (centerTitle != null) {
            centerTitle.setText(title);
        }
        View back = findViewById(R.id.rl_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }

    public void toast(String msg) {
        ToastUtils.show(mContext, msg);
    }

    /** 状态栏颜色（颜色资源 id）。 */
    protected int getStatusBarColor() {
        // This is a colour resource id, not a colour value, so overrides must return R.color ids
        // too.
        return R.color.white;
    }

    protected boolean needStatusBarDarkText() {
        // Dark status bar text by default, so it shows on the default white bar.
        return true;
    }
}
