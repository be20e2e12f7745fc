/*
 * Holds one goods line of an order detail. It is Serializable so it can go into a Bundle with
 * OrderDetailBean. num and price are Strings, so totals need parsing. isEvaluate and refundStatus
 * are int codes, while orderType is a String, so checks against it compare text.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

import java.io.Serializable;

/**
 * 订单详情里的商品
 */
public class DetailGoodsBean implements Serializable {
    /**
     * The order-line id is used for per-line actions; it differs from goodsId, which names the
     * product.
     */
    private String id;//订单商品id
    private String goodsId;
    private String goodsName;
    private String goodsPicture;
    private String skuName;
    private String num;
    private String price;
    /**
     * Defaults to 0 when the JSON omits the field.
     */
    private int isEvaluate;//0 未评价 1 已评价
    private int refundStatus;//0 未退款 1 退款中 2 退款失败 3 退款成功
    private String orderType;//8 团购

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPicture() {
        return goodsPicture;
    }

    public void setGoodsPicture(String goodsPicture) {
        this.goodsPicture = goodsPicture;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPrice() {
        return price;
    }

    public int getIsEvaluate() {
        return isEvaluate;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public String getOrderType() {
        return orderType;
    }
}
