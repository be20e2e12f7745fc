/*
 * Holds a shop's summary figures: an order amount as a double, plus order, video, browse and focus
 * counts as ints. Each accessor only stores or returns its field.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

public class ShopInfoBean {
    private double orderMoney;

    public double getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    public int getFocusNum() {
        return focusNum;
    }

    public void setFocusNum(int focusNum) {
        this.focusNum = focusNum;
    }

    /**
     * Counts read 0 before any setter call, the same value a real zero gives.
     */
    private int orderNum;
    private int videoNum;
    private int browseNum;
    private int focusNum;
}
