/*
 * Holds one account record. The sign and the amount are kept as two separate Strings, so callers
 * join them for display.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

/**
 * 账户明细
 */
public class DetailBean {
    private String title;
    private String sign;
    private String changeMoney;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSign() {
        return sign;
    }

    public String getChangeMoney() {
        return changeMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
