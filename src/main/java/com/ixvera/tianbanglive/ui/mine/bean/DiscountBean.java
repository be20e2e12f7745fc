/*
 * Holds one coupon as parsed from JSON. state is an int but rangeType is a String, so comparisons
 * must match each type. show has a setter and defaults to false.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

/**
 * 我的优惠券（state 1未使用 2已使用 3已过期，rangeType 1全场 2部分商品）
 */
public class DiscountBean {
    private String id;
    private String money;
    private String detailMessage;
    private String atLeast;
    private String endTime;
    /**
     * Not tied to any other field here; it starts false on each new instance.
     */
    private boolean show;
    private String rangeType;
    private int state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDetailMessage() {
        return detailMessage;
    }

    public String getAtLeast() {
        return atLeast;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getRangeType() {
        return rangeType;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
