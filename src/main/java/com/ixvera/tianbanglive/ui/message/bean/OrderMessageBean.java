/*
 * Read-only holder for one order message: id, title, content and creation time as strings, with
 * getters only. OrderMessageAdapter displays it.
 */
package com.ixvera.tianbanglive.ui.message.bean;

/**
 * 订单消息
 */
public class OrderMessageBean {
    private String id;
    private String title;
    private String content;
    private String createTime;

    public String getId() {
        return id;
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
