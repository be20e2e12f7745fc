/*
 * Holds one team member: id, nickname and avatar, all read-only.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

/**
 * 我的团队：一位好友
 */
public class MyFriendBean {
    private String id;
    private String nickname;
    private String avatar;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
