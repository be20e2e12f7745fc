/*
 * Holds a set of counts and totals as a plain data holder with getters and setters. toBeDelivered,
 * inbound, pendingPayment and returns are ints, and money is a double. allMoney, totalFocus,
 * totalBrowse and totalCollect are Strings, so they need parsing before any arithmetic.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

public class MineCountBean {

    private String allMoney;
    /**
     * Int counts default to 0 when never set, so a missing count shows as 0.
     */
    private int toBeDelivered;
    /**
     * A double, so turning it straight into text gives 12.0 for a whole amount of 12; format it
     * before display.
     */
    private double money;
    private String totalFocus;
    private int inbound;
    /**
     * Null when never set, unlike the int counts, so display code must handle null here.
     */
    private String totalBrowse;
    private int pendingPayment;
    private String totalCollect;
    private int returns;

    public String getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(String allMoney) {
        this.allMoney = allMoney;
    }

    public int getToBeDelivered() {
        return toBeDelivered;
    }

    public void setToBeDelivered(int toBeDelivered) {
        this.toBeDelivered = toBeDelivered;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getTotalFocus() {
        return totalFocus;
    }

    public void setTotalFocus(String totalFocus) {
        this.totalFocus = totalFocus;
    }

    public int getInbound() {
        return inbound;
    }

    public void setInbound(int inbound) {
        this.inbound = inbound;
    }

    public String getTotalBrowse() {
        return totalBrowse;
    }

    public void setTotalBrowse(String totalBrowse) {
        this.totalBrowse = totalBrowse;
    }

    public int getPendingPayment() {
        return pendingPayment;
    }

    public void setPendingPayment(int pendingPayment) {
        this.pendingPayment = pendingPayment;
    }

    public String getTotalCollect() {
        return totalCollect;
    }

    public void setTotalCollect(String totalCollect) {
        this.totalCollect = totalCollect;
    }

    public int getReturns() {
        return returns;
    }

    public void setReturns(int returns) {
        this.returns = returns;
    }
}
