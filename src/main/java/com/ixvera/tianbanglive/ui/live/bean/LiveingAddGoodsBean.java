/*
 * Carries a single goods id, which stays null until setGoodsId is called.
 */
package com.ixvera.tianbanglive.ui.live.bean;

/**
 * 直播中添加的商品（RxBus 事件）
 */
public class LiveingAddGoodsBean {
    private String goodsId;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
