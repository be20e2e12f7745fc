/*
 * One marquee entry, with a barrage type, its text and an avatar, all strings; only avatar has a
 * setter.
 */
package com.ixvera.tianbanglive.ui.home.bean;

/**
 * description：跑马灯
 */
public class HomeLampBean {

    /**
     * barrageType is a plain string, and its values are not checked here.
     */
    private String barrageType;
    private String barrageText;
    private String avatar;

    public String getBarrageType() {
        return barrageType;
    }

    public String getBarrageText() {
        return barrageText;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
