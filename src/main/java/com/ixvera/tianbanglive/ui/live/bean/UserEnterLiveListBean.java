/*
 * A goods item for viewers: id, name and thumb are strings, price and star are doubles, and
 * sales_sum is an int. Missing numbers therefore read as 0 rather than null.
 */
package com.ixvera.tianbanglive.ui.live.bean;

/**
 * 观众看到的直播间商品
 */
public class UserEnterLiveListBean {
    private String id;
    private String goods_name;
    private double shop_price;
    private double star;
    private String thumb;
    private int sales_sum;

    public String getId() {
        return id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public double getShop_price() {
        return shop_price;
    }

    public double getStar() {
        return star;
    }

    public String getThumb() {
        return thumb;
    }

    public int getSales_sum() {
        return sales_sum;
    }
}
