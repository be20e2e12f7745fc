/*
 * One option of a generic single-choice dialog, holding only its display name.
 */
package com.ixvera.tianbanglive.pop.bean;

/**
 * 通用单选弹框的选项
 */
public class CommonSelectBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
