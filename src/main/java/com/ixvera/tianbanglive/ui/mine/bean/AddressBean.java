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

    public void setReciverName(String reciverName) {
        this.reciverName = reciverName;
    }

    public String getReciverTelephone() {
        return reciverTelephone;
    }

    public void setReciverTelephone(String reciverTelephone) {
        this.reciverTelephone = reciverTelephone;
    }

    public String getAreap() {
        return areap;
    }

    public void setAreap(String areap) {
        this.areap = areap;
    }

    public String getAreac() {
        return areac;
    }

    public void setAreac(String areac) {
        this.areac = areac;
    }

    public String getAreax() {
        return areax;
    }

    public void setAreax(String areax) {
        this.areax = areax;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
