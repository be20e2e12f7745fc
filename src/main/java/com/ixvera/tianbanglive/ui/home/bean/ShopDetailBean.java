package com.ixvera.tianbanglive.ui.home.bean;

import java.io.Serializable;

/**
 * description：店铺详情
 */
public class ShopDetailBean implements Serializable {

    private String id;
    private String shopName;
    private String shopLogo;
    private float shopScore;
    private String isFocus;
    private String whetherTheShopWillBeClosed;
    private String introduction;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public float getShopScore() {
        return shopScore;
    }

    public void setShopScore(float shopScore) {
        this.shopScore = shopScore;
    }

    public String getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(String isFocus) {
        this.isFocus = isFocus;
    }

    public String getWhetherTheShopWillBeClosed() {
        return whetherTheShopWillBeClosed;
    }

    public void setWhetherTheShopWillBeClosed(String whetherTheShopWillBeClosed) {
        this.whetherTheShopWillBeClosed = whetherTheShopWillBeClosed;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
