/*
 * Describes one specification value (spec and value ids and names plus a show type), together with
 * three flags for selected, selectable and in stock. It is stored as a Serializable bean with
 * plain accessors.
 */
package com.ixvera.tianbanglive.pop.bean;

import java.io.Serializable;

/**
 * 规格实体类
 */
public class SubClassSpecBean implements Serializable {

    /**
     * All fields default to null or false until set, and nothing here checks that ids and names
     * are filled together.
     */
    private String spec_id;
    private String spec_name;
    private String spec_value_id;
    private String spec_value_name;
    private String spec_show_type;
    private boolean isSelect;//是否选中
    private boolean isChange;//是否可以选择
    private boolean isStock;//是否有库存

    /**
     * Getters keep the "is" prefix while setters drop it (setSelect, setChange, setStock), so the
     * bean property names are select, change and stock.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public boolean isStock() {
        return isStock;
    }

    public void setStock(boolean stock) {
        isStock = stock;
    }

    public String getSpec_value_id() {
        return spec_value_id;
    }

    public void setSpec_value_id(String spec_value_id) {
        this.spec_value_id = spec_value_id;
    }

    public String getSpec_show_type() {
        return spec_show_type;
    }

    public void setSpec_show_type(String spec_show_type) {
        this.spec_show_type = spec_show_type;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public String getSpec_value_name() {
        return spec_value_name;
    }

    public void setSpec_value_name(String spec_value_name) {
        this.spec_value_name = spec_value_name;
    }

}
