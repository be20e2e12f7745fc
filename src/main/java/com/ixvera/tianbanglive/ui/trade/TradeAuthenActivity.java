package com.ixvera.tianbanglive.ui.trade;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.base.BaseActivity;

/**
 * 通联支付：实名认证；表单与接口由支付账户设置的区域补全
 */
public class TradeAuthenActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trade_authen;
    }

    @Override
    protected void initData() {
        initTitle("实名认证");
    }
}
