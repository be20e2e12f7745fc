/*
 * Holds the details of one shop: its name, logo, score, follow flag, closing flag and
 * introduction. Implementing Serializable lets an instance be passed through an Android Bundle or
 * Intent extra.
 */
package com.ixvera.tianbanglive.ui.home.bean;

import java.io.Serializable;

/**
 * description：店铺详情
 */
public class ShopDetailBean implements Serializable {

    private String id;
    private String shopName;
    private String shopLogo;
    /**
     * The score is held as a float and defaults to 0 when absent. No range is checked.
     */
    private float shopScore;
    /**
     * The follow state is text, not a boolean. It is the only state field that can be changed
     * through a setter.
     */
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

    public String getShopLogo() {
        return shopLogo;
    }

    public float getShopScore() {
        return shopScore;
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

    public String getIntroduction() {
        return introduction;
    }
}
