/*
 * Wraps browsing data for a SectionEntity list. The two-argument constructor makes a date header
 * row, and the single-argument one wraps a FootGoodsBean as an item row. createTime is not set by
 * either constructor and stays null until setCreateTime.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 足迹列表的条目：日期分组头，或一件商品（t）
 */
public class FootTimeBean extends SectionEntity<FootGoodsBean> {
    private String createTime;

    public FootTimeBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public FootTimeBean(FootGoodsBean goods) {
        super(goods);
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
