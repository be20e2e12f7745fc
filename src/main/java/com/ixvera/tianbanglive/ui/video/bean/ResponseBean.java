/*
 * Holds one reply to a video comment as four strings: its id, the reply text, and the replier's
 * avatar and nickname. discussContent has no setter, so code outside the class can only read it.
 */
package com.ixvera.tianbanglive.ui.video.bean;

/**
 * 视频评论的回复
 */
public class ResponseBean {

    private String id;
    private String discussContent;
    private String avatar;
    private String nickname;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDiscussContent() {
        return discussContent;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
