/*
 * Holds one goods item of the alcohol section: id, picture, name, and promotion and regular prices
 * as strings, plus two integer amounts. Only id has a setter; the other fields are read-only here.
 */
package com.ixvera.tianbanglive.ui.home.bean;

/**
 * description：酒类专区商品
 */
public class AlcoholBean {

    private String id;
    private String picture;
    private String goodSName;
    private String promotionPrice;
    private String price;
    /**
     * Both amounts are int, so an unset value reads as 0 rather than null.
     */
    private int goodsAmount;
    private int purchasedGoodsAmount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPicture() {
        return picture;
    }

    public String getGoodSName() {
        return goodSName;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public String getPrice() {
        return price;
    }

    public int getGoodsAmount() {
        return goodsAmount;
    }

    public int getPurchasedGoodsAmount() {
        return purchasedGoodsAmount;
    }
}
