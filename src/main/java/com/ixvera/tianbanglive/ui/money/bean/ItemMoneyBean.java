/*
 * Holds one goods item as ItemMoneyAdapter shows it. Price and commission are strings that are
 * shown after a currency sign without numeric formatting, while sales is an int. picture is a path
 * that the adapter expands into a URL.
 */
package com.ixvera.tianbanglive.ui.money.bean;

/**
 * 赚钱页商品：分享/购买可得佣金
 */
public class ItemMoneyBean {
    private String id;
    private String goodsName;
    private String picture;
    private String price;
    private String commission;
    private int sales;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPicture() {
        return picture;
    }

    public String getPrice() {
        return price;
    }

    public String getCommission() {
        return commission;
    }

    public int getSales() {
        return sales;
    }
}
