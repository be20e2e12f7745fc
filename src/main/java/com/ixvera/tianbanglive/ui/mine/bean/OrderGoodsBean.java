/*
 * Holds one goods line inside an order of the order list: which goods, shop and SKU it is, its
 * picture, price, quantity and review state. Only id, goodsId, shopId, goodsName, goodsPicture and
 * num can be changed after construction; skuName, price and isEvaluate have getters only.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

/**
 * 订单列表里的商品
 */
public class OrderGoodsBean {
    private String id;//订单商品id
    private String goodsId;
    private String shopId;
    private String goodsName;
    private String goodsPicture;
    private String skuName;
    /**
     * Price and quantity are kept as text, so any sum or comparison needs parsing first.
     */
    private String price;
    private String num;
    private int isEvaluate;//0 未评价 1 已评价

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

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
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

    public String getPrice() {
        return price;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getIsEvaluate() {
        return isEvaluate;
    }
}
