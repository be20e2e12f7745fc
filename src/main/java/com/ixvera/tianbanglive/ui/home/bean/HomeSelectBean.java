/*
 * One page of home recommendations, holding only the records list of HomeRecommendBean with its
 * getter.
 */
package com.ixvera.tianbanglive.ui.home.bean;

import java.util.List;

/**
 * description：分页列表
 */
public class HomeSelectBean {

    private List<HomeRecommendBean> records;

    public List<HomeRecommendBean> getRecords() {
        return records;
    }
}
