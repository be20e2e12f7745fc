/*
 * Groups gifts under one category title. getGift returns the parsed list, or null when none was
 * given.
 */
package com.ixvera.tianbanglive.ui.live.socket;

import java.util.List;

/**
 * 礼物分类
 */
public class GiftCategoryInfoBean {
    private String title;
    private List<GiftInfoBean> gift;

    public String getTitle() {
        return title;
    }

    public List<GiftInfoBean> getGift() {
        return gift;
    }
}
