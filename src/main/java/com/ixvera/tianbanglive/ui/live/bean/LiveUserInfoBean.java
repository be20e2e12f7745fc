/*
 * Read-only viewer record made of id, user_nickname and avatar strings, exposed through getters
 * only.
 */
package com.ixvera.tianbanglive.ui.live.bean;

/**
 * 直播间观众
 */
public class LiveUserInfoBean {
    private String id;
    private String user_nickname;
    private String avatar;

    public String getId() {
        return id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
