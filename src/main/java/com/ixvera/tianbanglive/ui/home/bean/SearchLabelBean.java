/*
 * Wraps a single search label string, with a getter and a setter that both follow the underscored
 * field name.
 */
package com.ixvera.tianbanglive.ui.home.bean;

public class SearchLabelBean {

    private String search_name;

    public String getSearch_name() {
        return search_name;
    }

    public void setSearch_name(String search_name) {
        this.search_name = search_name;
    }
}
