/*
 * Read-only holder for one video message: id, sender nickname, avatar value, content and creation
 * time as strings. VideoMessageAdapter turns the avatar value into a photo URL before loading it.
 */
package com.ixvera.tianbanglive.ui.message.bean;

/**
 * 视频消息（subtype 1 评论，2 点赞）
 */
public class VideoMessageBean {
    private String id;
    private String nickname;
    private String avatar;
    private String content;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
