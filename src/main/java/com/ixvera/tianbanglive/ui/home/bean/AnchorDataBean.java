/*
 * Carries the header data of an anchor or shop home page: logo, name, follow flag and follower
 * count, all strings. Only isFocus has a setter, which lets callers change the follow flag in
 * place.
 */
package com.ixvera.tianbanglive.ui.home.bean;

/**
 * 主播（店铺）主页信息
 */
public class AnchorDataBean {

    private String shopLogo;
    private String shopName;
    private String isFocus;
    private String focusNum;

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public String getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(String isFocus) {
        this.isFocus = isFocus;
    }

    public String getFocusNum() {
        return focusNum;
    }
}
