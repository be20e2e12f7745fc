/*
 * Carries the money figures of one order: the total, a red-envelope discount, the parts paid from
 * the wallet, by Alipay and by WeChat, the amount still due, and the payment type. Alipay data is
 * held as a string, while WeChat data is a WxPayBean object. Each field is only stored and
 * returned, and nothing here derives one amount from another.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

public class OrderPayBean {
    private double orderMoney;//总金额

    private String redEnvelopesId;//所用红包Id
    /**
     * Held as text, unlike the double amounts, so a caller must parse it before doing sums with
     * orderMoney or payMoney.
     */
    private String redMoney;//红包优惠金额
    private String payType;//支付方式

    public String getRedEnvelopesId() {
        return redEnvelopesId;
    }

    public void setRedEnvelopesId(String redEnvelopesId) {
        this.redEnvelopesId = redEnvelopesId;
    }

    public String getRedMoney() {
        return redMoney;
    }

    public void setRedMoney(String redMoney) {
        this.redMoney = redMoney;
    }

    public double getAccountMoney() {
        return accountMoney;
    }

    public void setAccountMoney(double accountMoney) {
        this.accountMoney = accountMoney;
    }

    private double accountMoney;//钱包支付m
    private double aliMoney;//支付宝支付金额
    private String aliMsg;

    public double getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public double getAliMoney() {
        return aliMoney;
    }

    public void setAliMoney(double aliMoney) {
        this.aliMoney = aliMoney;
    }

    public String getAliMsg() {
        return aliMsg;
    }

    public void setAliMsg(String aliMsg) {
        this.aliMsg = aliMsg;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    private double payMoney;//需要支付的金额


    public double getWechatMoney() {
        return wechatMoney;
    }

    public void setWechatMoney(double wechatMoney) {
        this.wechatMoney = wechatMoney;
    }

    public WxPayBean getWechatMsg() {
        return wechatMsg;
    }

    public void setWechatMsg(WxPayBean wechatMsg) {
        this.wechatMsg = wechatMsg;
    }

    private double wechatMoney;//微信支付金额
    /**
     * Stays null until setWechatMsg is called, so a reader of getWechatMsg has to check for null
     * before using it.
     */
    private WxPayBean wechatMsg;

}
