/*
 * Wraps one page of LiveInfoBean entries under data. getData returns null if the list was never
 * filled.
 */
package com.ixvera.tianbanglive.ui.live.bean;

import java.util.List;

/**
 * 直播列表（分页）
 */
public class LiveListBean {
    private List<LiveInfoBean> data;

    public List<LiveInfoBean> getData() {
        return data;
    }
}
