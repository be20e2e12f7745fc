/*
 * Holds the display data of one goods line attached to a red packet: name, SKU, quantity and
 * picture. Quantity is text, not a number, and skuName is the only field without a setter.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

/**
 * 红包对应的订单商品
 */
public class PacketGoodsBean {
    private String goodsName;
    private String skuName;
    private String num;
    private String goodsPicture;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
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

    public String getGoodsPicture() {
        return goodsPicture;
    }

    public void setGoodsPicture(String goodsPicture) {
        this.goodsPicture = goodsPicture;
    }
}
