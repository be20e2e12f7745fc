/*
 * Holds one cancel reason as a code and a name. Only the name has a setter, so the code can only
 * be read here.
 */
package com.ixvera.tianbanglive.pop.bean;

/**
 * 取消订单原因（字典项）
 */
public class CancelReasonBean {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
