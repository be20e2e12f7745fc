/*
 * Models an IP lookup reply whose only readable value is data.ip, reached through
 * getData().getIp().
 */
package com.ixvera.tianbanglive.ui.trade.bean;

/**
 * IP 查询结果
 */
public class IpBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String ip;

        public String getIp() {
            return ip;
        }
    }
}
