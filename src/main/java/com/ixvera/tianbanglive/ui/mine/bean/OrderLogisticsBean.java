/*
 * Carries the tracking view of one order: the order number, courier name, tracking number,
 * delivery address, signed-for flag and a list of LogisticsBean entries. Only address and data can
 * be set after construction.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

import java.util.List;

/**
 * 物流详情
 */
public class OrderLogisticsBean {
    private String orderNo;
    private String expressName;
    private String nu;//物流单号
    private String address;
    /**
     * The flag is text, so compare it with "1".
     */
    private String ischeck;//1 已签收
    private List<LogisticsBean> data;

    public String getOrderNo() {
        return orderNo;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getNu() {
        return nu;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIscheck() {
        return ischeck;
    }

    public List<LogisticsBean> getData() {
        return data;
    }

    public void setData(List<LogisticsBean> data) {
        this.data = data;
    }
}
