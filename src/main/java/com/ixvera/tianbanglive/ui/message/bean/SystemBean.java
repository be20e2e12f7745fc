/*
 * Read-only holder for one system message: id, subtype, title, content and creation time, all
 * stored as strings with getters only. subtype is a String, so any comparison against it must use
 * string values.
 */
package com.ixvera.tianbanglive.ui.message.bean;

/**
 * 系统消息（subtype 2 为纯文字通知，其余点开看正文）
 */
public class SystemBean {
    private String id;
    private String subtype;
    private String title;
    private String content;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getSubtype() {
        return subtype;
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
}
