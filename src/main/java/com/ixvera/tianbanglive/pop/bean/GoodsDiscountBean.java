/*
 * Coupon data with an id, a name, an amount, an end time and an int state. The amount and end time
 * are kept as strings, so any arithmetic or date comparison needs parsing first.
 */
package com.ixvera.tianbanglive.pop.bean;

/**
 * 优惠券（state：0待领取 1已领取 2已使用 3已过期）
 */
public class GoodsDiscountBean {
    private String id;
    private String couponName;
    private String money;
    private String endTime;
    /**
     * A plain int that defaults to 0 when unset, which matches the unclaimed value in the class
     * comment.
     */
    private int state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
