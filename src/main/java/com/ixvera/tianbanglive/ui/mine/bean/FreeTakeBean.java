/*
 * Holds one record of a helper's contribution: amount, nickname and avatar. Only the avatar has a
 * setter.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

/**
 * 帮砍记录
 */
public class FreeTakeBean {
    private String changeMoney;
    private String nickName;
    private String avatar;

    public String getChangeMoney() {
        return changeMoney;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
