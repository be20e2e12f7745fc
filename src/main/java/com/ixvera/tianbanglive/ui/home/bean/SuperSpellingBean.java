/*
 * Holds one group-buy goods entry: its id, picture, name, group price, regular price and group
 * sales. As in the special-offer bean, the prices and sales are text. Only the id and name can be
 * changed through setters.
 */
package com.ixvera.tianbanglive.ui.home.bean;

/**
 * description：超值拼团商品
 */
public class SuperSpellingBean {

    private String id;
    private String picture;
    private String goodsName;
    private String teamPrice;
    private String price;
    private String teamSales;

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

    public String getTeamPrice() {
        return teamPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getTeamSales() {
        return teamSales;
    }
}
