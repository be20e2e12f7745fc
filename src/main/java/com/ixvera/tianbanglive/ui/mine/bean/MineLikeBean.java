/*
 * Holds one recommended product: id, name, picture, price and sales. price is a String while sales
 * is an int.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

/**
 * 猜你喜欢的商品（MINE_GUESS_LIKE 的 records）
 */
public class MineLikeBean {

    private String id;
    private String goodsName;
    private String picture;
    private String price;
    private int sales;

    public String getId() {
        return id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPicture() {
        return picture;
    }

    public String getPrice() {
        return price;
    }

    public int getSales() {
        return sales;
    }
}
