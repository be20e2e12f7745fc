/*
 * Groups the goods browsed on one day: a createTime and the list of FootGoodsBean items.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

import java.util.List;

/**
 * 足迹：某一天浏览过的商品
 */
public class FootBean {
    private String createTime;
    private List<FootGoodsBean> goodsBrowseList;

    public String getCreateTime() {
        return createTime;
    }

    public List<FootGoodsBean> getGoodsBrowseList() {
        return goodsBrowseList;
    }
}
