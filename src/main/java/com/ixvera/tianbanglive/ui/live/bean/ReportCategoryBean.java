/*
 * One report category with an id and a title; ReportCategoryListAdapter shows the title.
 */
package com.ixvera.tianbanglive.ui.live.bean;

/**
 * 举报分类
 */
public class ReportCategoryBean {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
