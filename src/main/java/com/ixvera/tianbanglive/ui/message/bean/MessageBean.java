/*
 * Read-only holder for one message-center category: its type code, the title, content and time of
 * its latest message, and its unread count. With no setters or constructor, the fields stay null,
 * or 0 for unreadNum, unless filled from outside the class.
 */
package com.ixvera.tianbanglive.ui.message.bean;

/**
 * 消息中心的一类消息（type 1 系统，2 订单，3 视频）：最新一条与未读数
 */
public class MessageBean {
    private String type;
    private String title;
    private String content;
    private String createTime;
    private int unreadNum;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getUnreadNum() {
        return unreadNum;
    }
}
