/*
 * Three callbacks, one for each payment outcome, called in registration order by PayListenerUtils.
 */
package com.ixvera.tianbanglive.utils;

/**
 * 支付结果回调（微信支付回调页通过 PayListenerUtils 通知）
 */
public interface PayResultListener {
    void onPaySuccess();

    void onPayError();

    void onPayCancel();
}
