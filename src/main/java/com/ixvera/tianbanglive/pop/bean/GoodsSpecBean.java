/*
 * One specification group: a group name and its list of values. It is Serializable, so it can
 * travel in an Intent or Bundle as long as SubClassSpecBean is serializable too.
 */
package com.ixvera.tianbanglive.pop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 规格组（如“规格”“度数”）及其规格值
 */
public class GoodsSpecBean implements Serializable {
    /**
     * Read-only here, because there is no setter for the group name.
     */
    private String spec_name;
    private List<SubClassSpecBean> value;

    public String getSpec_name() {
        return spec_name;
    }

    public List<SubClassSpecBean> getValue() {
        return value;
    }

    public void setValue(List<SubClassSpecBean> value) {
        this.value = value;
    }
}
