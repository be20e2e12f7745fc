/*
 * Plain holder for one area entry, made of an id and a display name, with getters, setters and no
 * other logic.
 */
package com.ixvera.tianbanglive.pop.bean;

/**
 * 地区（省/市/区/街道）
 */
public class AreaBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
