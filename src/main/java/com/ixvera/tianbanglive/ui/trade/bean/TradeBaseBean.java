/*
 * Holds a business result code and message; both can be read, and neither has a setter.
 */
package com.ixvera.tianbanglive.ui.trade.bean;

/**
 * 通联接口的业务结果（subCode 为 OK 表示成功）
 */
public class TradeBaseBean {
    private String subCode;
    private String subMsg;

    public String getSubCode() {
        return subCode;
    }

    public String getSubMsg() {
        return subMsg;
    }
}
