/*
 * Holds one goods entry in the zero-cost bargain list: its ids, name, picture and price. The goods
 * id and name can be set, while the zero id, activity goods id, picture and price are read-only.
 * The price is text.
 */
package com.ixvera.tianbanglive.ui.home.bean;

/**
 * 砍价0元拿商品（zeroId 不为空表示已参与砍价）
 */
public class ZeroTakeBean {
    private String zeroId;
    private String goodsId;
    private String goodsName;
    /**
     * The activity goods id is kept apart from the plain goods id. Callers must pick the right one
     * for each request.
     */
    private String activityGoodsId;
    private String picture;
    private String price;

    public String getZeroId() {
        return zeroId;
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

    public String getActivityGoodsId() {
        return activityGoodsId;
    }

    public String getPicture() {
        return picture;
    }

    public String getPrice() {
        return price;
    }
}
