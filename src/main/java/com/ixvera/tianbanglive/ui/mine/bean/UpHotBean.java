package com.ixvera.tianbanglive.ui.mine.bean;

/**
 * 热门视频推广套餐
 */
public class UpHotBean {
    private String id;
    private String hour;
    private String money;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
