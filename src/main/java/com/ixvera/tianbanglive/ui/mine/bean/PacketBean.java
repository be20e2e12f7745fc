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

    public void setLastMoney(String lastMoney) {
        this.lastMoney = lastMoney;
    }

    public String getHelpMoney() {
        return helpMoney;
    }

    public void setHelpMoney(String helpMoney) {
        this.helpMoney = helpMoney;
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

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public List<PacketGoodsBean> getOrderGoodsDetailsVOList() {
        return orderGoodsDetailsVOList;
    }

    public void setOrderGoodsDetailsVOList(List<PacketGoodsBean> orderGoodsDetailsVOList) {
        this.orderGoodsDetailsVOList = orderGoodsDetailsVOList;
    }
}
