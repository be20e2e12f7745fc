package com.ixvera.tianbanglive.ui.trade;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.base.BaseActivity;

/**
 * 通联支付：绑定手机；表单与接口由支付账户设置的区域补全
 */
public class TradeBindPhoneActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trade_bind_phone;
    }

    @Override
    protected void initData() {
        initTitle("绑定手机");
    }
}
