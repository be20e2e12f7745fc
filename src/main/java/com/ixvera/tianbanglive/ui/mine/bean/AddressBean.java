/*
 * Holds one saved delivery address as filled from JSON. It is Serializable, so a whole instance
 * can be put into a Bundle or Intent extra. Only id and isDefault have setters; the other fields
 * can only be set from outside through deserialization.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

import java.io.Serializable;

/**
 * 收货地址
 */
public class AddressBean implements Serializable {
    private String id;
    private String reciverName;
    private String reciverTelephone;
    private String areap;
    private String areac;
    private String areax;
    private String detailedAddress;
    /**
     * isDefault is a String, not a boolean, so any check against it compares text.
     */
    private String isDefault;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReciverName() {
        return reciverName;
    }

    public String getReciverTelephone() {
        return reciverTelephone;
    }

    public String getAreap() {
        return areap;
    }

    public String getAreac() {
        return areac;
    }

    public String getAreax() {
        return areax;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
