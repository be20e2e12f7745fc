/*
 * Base for live-room screens. It makes the status bar transparent and, once the base onCreate has
 * finished, passes needFitsSystemWindows() to StatusBarUtils.setRootView.
 */
package com.ixvera.tianbanglive.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.tianbanglive.R;

/**
 * 直播页基类：透明状态栏，内容可铺到状态栏下。
 */
public abstract class BaseLiveActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the whole base sequence, initData included, so the content view set by
        // setContentView already exists.
        StatusBarUtils.setRootView(mContext, needFitsSystemWindows());
    }

    protected boolean needFitsSystemWindows() {
        return true;
    }

    @Override
    protected int getStatusBarColor() {
        // Replaces the base white colour; this is still a colour resource id.
        return R.color.transparent;
    }
}
