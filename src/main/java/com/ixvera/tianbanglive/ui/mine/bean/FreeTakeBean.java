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

    public void setChangeMoney(String changeMoney) {
        this.changeMoney = changeMoney;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
