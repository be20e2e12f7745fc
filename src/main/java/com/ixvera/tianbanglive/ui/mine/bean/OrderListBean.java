/*
 * Holds one order in the user's order list: its number, shop, times, item count, amounts, status,
 * group-buy state and the goods lines it contains as OrderGoodsBean items. Setters exist only for
 * id, shopId, createTime and endTime; the rest is read through getters.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

import java.util.List;

/**
 * 我的订单列表
 */
public class OrderListBean {
    private String id;
    private String orderNo;
    private String shopId;
    private String shopName;
    private String createTime;
    private String endTime;//支付截止时间
    private String orderNum;//商品件数
    private String payMoney;
    private String orderMoney;
    /**
     * Freight is the only amount stored as a double; payMoney and orderMoney stay strings, so
     * combining them with freight needs a parse first.
     */
    private double shippingMoney;//运费
    /**
     * Status codes are held as text, so a check for code 2 must compare with the string "2", not
     * the number.
     */
    private String orderStatus;//1待付款 2待发货 3待收货 9待确认 5已完成 0已取消
    private int isTeam;
    private int teamStatus;//1拼团中 2成团成功 3成团失败
    /**
     * Goods lines of this order, with no setter; the getter returns the stored list itself, and it
     * stays null if never filled.
     */
    private List<OrderGoodsBean> orderGoodsDetailsVOList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public double getShippingMoney() {
        return shippingMoney;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public int getIsTeam() {
        return isTeam;
    }

    public int getTeamStatus() {
        return teamStatus;
    }

    public List<OrderGoodsBean> getOrderGoodsDetailsVOList() {
        return orderGoodsDetailsVOList;
    }
}
