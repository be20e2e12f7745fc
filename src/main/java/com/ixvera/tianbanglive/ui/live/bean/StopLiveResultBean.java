/*
 * Holds end-of-live figures total_fee, fans_number, nums, times and order_pay_money, all as
 * strings. Callers display them as they are or parse them themselves.
 */
package com.ixvera.tianbanglive.ui.live.bean;

/**
 * 下播统计
 */
public class StopLiveResultBean {
    private String total_fee;
    private String fans_number;
    private String nums;
    private String times;
    private String order_pay_money;

    public String getTotal_fee() {
        return total_fee;
    }

    public String getFans_number() {
        return fans_number;
    }

    public String getNums() {
        return nums;
    }

    public String getTimes() {
        return times;
    }

    public String getOrder_pay_money() {
        return order_pay_money;
    }
}
