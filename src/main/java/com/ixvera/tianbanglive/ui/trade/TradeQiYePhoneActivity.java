/*
 * Runs the phone binding flow for an enterprise member with its own title and SMS endpoints.
 */
package com.ixvera.tianbanglive.ui.trade;

import com.ixvera.tianbanglive.api.NetUrlUtils;

/**
 * 通联支付：企业会员绑定手机（短信验证码）
 */
public class TradeQiYePhoneActivity extends TradeBindPhoneActivity {

    /**
     * super.initData is not called, so the member registration request is not sent from this
     * screen.
     */
    @Override
    protected void initData() {
        initTitle("企业绑定手机");
    }

    @Override
    protected String sendUrl() {
        return NetUrlUtils.TRADE_QIYE_SEND_MESSAGE;
    }

    @Override
    protected String bindUrl() {
        return NetUrlUtils.TRADE_QIYE_BIND_PHONE;
    }
}
