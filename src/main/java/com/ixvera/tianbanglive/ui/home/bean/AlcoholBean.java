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

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getGoodSName() {
        return goodSName;
    }

    public void setGoodSName(String goodSName) {
        this.goodSName = goodSName;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(int goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public int getPurchasedGoodsAmount() {
        return purchasedGoodsAmount;
    }

    public void setPurchasedGoodsAmount(int purchasedGoodsAmount) {
        this.purchasedGoodsAmount = purchasedGoodsAmount;
    }
}
