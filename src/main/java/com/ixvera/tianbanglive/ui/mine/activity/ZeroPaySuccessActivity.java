/*
 * Shows a fixed payment-success screen: initData fills the title and two bound text views from
 * activity_zero_pay_success, and tapping the finish text closes the activity.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.base.BaseActivity;

/**
 * 支付成功（没有红包额度时）
 */
public class ZeroPaySuccessActivity extends BaseActivity {

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_home)
    TextView tvHome;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zero_pay_success;
    }

    @Override
    protected void initData() {
        initTitle("支付成功");
        tvMoney.setText("支付成功，我们将尽快为您发货");
        tvHome.setText("完成");
    }

    @OnClick({R.id.tv_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Finishing returns the user to whichever screen sits below this one on the back
            // stack.
            case R.id.tv_home:
                //回到下单前的页面
                finish();
                break;
        }
    }
}
