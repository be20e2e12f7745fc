/*
 * One live room entry: the host's user_id, nickname and avatar, plus title, thumb, city and nums.
 * All are strings kept exactly as received, with getters and no setters.
 */
package com.ixvera.tianbanglive.ui.live.bean;

/**
 * 直播列表中的一个直播间
 */
public class LiveInfoBean {
    private String user_id;
    private String nickname;
    private String avatar;
    private String title;
    private String thumb;
    /**
     * nums is a String, so any arithmetic on it needs parsing by the caller first.
     */
    private String nums;
    private String city;

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getNums() {
        return nums;
    }

    public String getCity() {
        return city;
    }
}
