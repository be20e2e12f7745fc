/*
 * Holds one row of the refund list: the refunded goods with picture, shop, name, SKU, price and
 * quantity, the request time and the refund status. Price and quantity are strings. Setters exist
 * only for id, goodsPicture, goodsName, num and createTime.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

/**
 * 退款列表
 */
public class RefounOrderBean {
    private String id;
    private String goodsPicture;
    private String shopName;
    private String goodsName;
    private String skuName;
    private String price;
    private String num;
    private String createTime;
    /**
     * Status is text, so compare it with "3" rather than the number 3.
     */
    private String refundStatus;//1申请中 2拒绝退款 3退款成功

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsPicture() {
        return goodsPicture;
    }

    public void setGoodsPicture(String goodsPicture) {
        this.goodsPicture = goodsPicture;
    }

    public String getShopName() {
        return shopName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getSkuName() {
        return skuName;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRefundStatus() {
        return refundStatus;
    }
}
