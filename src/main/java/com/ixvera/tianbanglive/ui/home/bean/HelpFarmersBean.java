/*
 * One farmer-support goods item: goodsId, picture, name, promotion price, regular price and real
 * sales, all strings. Its identifier field is goodsId rather than id. Setters exist only for
 * goodsId and goodsName; the other fields are read-only here.
 */
package com.ixvera.tianbanglive.ui.home.bean;

/**
 * description：助农商品
 */
public class HelpFarmersBean {

    private String goodsId;
    private String picture;
    private String goodsName;
    private String promotionPrice;
    private String price;
    private String realSales;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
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
