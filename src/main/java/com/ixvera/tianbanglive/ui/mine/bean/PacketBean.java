/*
 * Describes one red packet shown to the user: its remaining amount, the amount added by friends'
 * help, the expiry flag and time, and the order goods it belongs to as PacketGoodsBean items.
 * Amounts and the expiry flag are all strings; only id and whetherExpired have setters.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

import java.util.List;

/**
 * 天包（红包）：剩余金额、好友助力金额、是否过期
 */
public class PacketBean {
    private String id;
    private String lastMoney;
    private String helpMoney;
    private String whetherExpired;
    private String expiredTime;
    private List<PacketGoodsBean> orderGoodsDetailsVOList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLastMoney() {
        return lastMoney;
    }

    public String getHelpMoney() {
        return helpMoney;
    }

    public String getWhetherExpired() {
        return whetherExpired;
    }

    public void setWhetherExpired(String whetherExpired) {
        this.whetherExpired = whetherExpired;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public List<PacketGoodsBean> getOrderGoodsDetailsVOList() {
        return orderGoodsDetailsVOList;
    }
}
