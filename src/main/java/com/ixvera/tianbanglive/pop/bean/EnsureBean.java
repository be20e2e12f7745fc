/*
 * Row data for the service-guarantee list: one name, which GoodsEnsurePopup fills from each
 * guarantee item.
 */
package com.ixvera.tianbanglive.pop.bean;

/**
 * 服务保障项
 */
public class EnsureBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
