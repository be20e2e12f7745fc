/*
 * A screen with two text buttons whose clicks reach onViewClicked through the generated binding;
 * initData only sets the title.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.base.BaseActivity;

/**
 *  评价成功
 */
public class EvaluateSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_return)//返回
    TextView tvReturn;
    @BindView(R.id.tv_continue)//继续评价
    TextView tvContinue;

    @Override
    protected void initData() {
        initTitle("评价成功");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_success;
    }

    /**
     * Both buttons share this handler, and the clicked view's id selects the case.
     */
    @OnClick({R.id.tv_return, R.id.tv_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                break;
            case R.id.tv_continue:
                break;
        }
    }
}
