/*
 * Holds one tracking step: a time string and its text.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

/**
 * 物流轨迹
 */
public class LogisticsBean {
    private String time;
    private String context;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContext() {
        return context;
    }
}
