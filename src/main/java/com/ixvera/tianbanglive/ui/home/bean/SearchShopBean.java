/*
 * Holds one shop in the shop search results: its id, name, logo and goods count. Only the id can
 * be set from outside. The goods count is kept as text.
 */
package com.ixvera.tianbanglive.ui.home.bean;

/**
 * description：搜索店铺结果
 */
public class SearchShopBean {

    private String id;
    private String shopName;
    private String shopLogo;
    private String goodsNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getGoodsNum() {
        return goodsNum;
    }
}
