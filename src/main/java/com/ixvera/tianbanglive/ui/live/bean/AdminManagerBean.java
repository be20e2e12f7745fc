/*
 * Holds only an administrator's id string, read through getId.
 */
package com.ixvera.tianbanglive.ui.live.bean;

/**
 * 直播间管理员
 */
public class AdminManagerBean {
    private String id;

    public String getId() {
        return id;
    }
}
