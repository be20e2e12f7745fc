/*
 * Holds one daily special-offer goods entry: its id, picture, name, promotion price, regular price
 * and sales count. Both prices and the sales count are kept as text, so they must be parsed before
 * any arithmetic. Only the id and name can be set.
 */
package com.ixvera.tianbanglive.ui.home.bean;

/**
 * description：天天特价商品
 */
public class SpecialOfferBean {

    private String id;
    private String picture;
    private String goodsName;
    private String promotionPrice;
    private String price;
    private String realSales;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPicture() {
        return picture;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getRealSales() {
        return realSales;
    }
}
