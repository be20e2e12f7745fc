/*
 * Mutable holder of a goods id, photo and name. Each field stays null until its setter runs, and
 * each getter returns whatever was last set.
 */
package com.ixvera.tianbanglive.ui.live.bean;

/**
 * 创建直播时选中的商品（RxBus 事件）
 */
public class LiveAddGoodsBean {
    private String goodsId;
    private String photo;
    private String goodsName;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
