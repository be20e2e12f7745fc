/*
 * One points exchange record: goods picture, name, points cost, price, creation time and a joiner
 * field, all strings. goodsPicture, goodsName, goodsPrice and createTime have setters;
 * goodsIntegral and joiner are read-only here.
 */
package com.ixvera.tianbanglive.ui.home.bean;

/**
 * 积分兑换记录
 */
public class IntegralRecordBean {
    private String goodsPicture;
    private String goodsName;
    /**
     * Points and price are separate strings, so one record can show both a points cost and a money
     * price.
     */
    private String goodsIntegral;
    private String goodsPrice;
    private String createTime;
    private String joiner;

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

    public String getGoodsIntegral() {
        return goodsIntegral;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getJoiner() {
        return joiner;
    }
}
