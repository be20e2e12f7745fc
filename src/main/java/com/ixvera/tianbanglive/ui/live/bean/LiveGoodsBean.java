/*
 * Carries only an int id, which reads as 0 when never set.
 */
package com.ixvera.tianbanglive.ui.live.bean;

/**
 * 直播间商品
 */
public class LiveGoodsBean {
    private int id;

    public int getId() {
        return id;
    }
}
