/*
 * Holds everything the refund detail view needs: the shop and its service account, where and to
 * whom goods are returned, refund status, amounts and times, the reason, how the refund is paid,
 * shipping state, and the goods line being refunded. Most values are strings; refundType and
 * shippingStatus are ints. Only money, goodsPicture, goodsName and num have setters.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

/**
 * 退款详情
 */
public class RefundDetailBean {
    private String kfAccount;//店铺客服环信账号
    private String shopName;
    /**
     * The return address is split into province, city, district and refundAddress, so showing the
     * whole address means joining the four parts in the caller.
     */
    private String receiverProvince;
    private String receiverCity;
    private String receiverDistrict;
    private String refundAddress;
    private String nameOfReturner;
    private String refundMobile;
    /**
     * Unlike refundType and shippingStatus below, this code is a string, so checks compare text
     * such as "3".
     */
    private String refundStatus;//1待退款 2拒绝退款 3已完成退款
    private String refundRequireMoney;
    private String refundApplyTime;
    private String refundTime;
    private String money;
    private String refundReason;
    /**
     * Both codes below are ints and default to 0 when never set; for shippingStatus 0 reads as
     * goods not received, and for refundType 0 matches none of the listed methods.
     */
    private int refundType;//1余额 2支付宝 3微信
    private int shippingStatus;//0未收到货 1已发送未接收 2已收到
    private String goodsPicture;
    private String goodsName;
    private String price;
    private String num;
    private String skuName;

    public String getKfAccount() {
        return kfAccount;
    }

    public String getShopName() {
        return shopName;
    }

    public String getReceiverProvince() {
        return receiverProvince;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public String getReceiverDistrict() {
        return receiverDistrict;
    }

    public String getRefundAddress() {
        return refundAddress;
    }

    public String getNameOfReturner() {
        return nameOfReturner;
    }

    public String getRefundMobile() {
        return refundMobile;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getRefundRequireMoney() {
        return refundRequireMoney;
    }

    public String getRefundApplyTime() {
        return refundApplyTime;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public int getRefundType() {
        return refundType;
    }

    public int getShippingStatus() {
        return shippingStatus;
    }

    public String getGoodsPicture() {
        return goodsPicture;
    }

    public void setGoodsPicture(String goodsPicture) {
        this.goodsPicture = goodsPicture;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPrice() {
        return price;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getSkuName() {
        return skuName;
    }
}
