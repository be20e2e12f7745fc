/*
 * Holds one browsed product: record id, user id, goods id, name, picture, price and audit fields.
 * Every field is a String with a getter and setter, so instances can be filled from JSON or built
 * locally. goodsPrice needs parsing before any math. The item's own createTime is separate from
 * the day value held by FootBean.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

/**
 * 足迹中的一件商品
 */
public class FootGoodsBean {
    /**
     * The record id is not the product id; to open the product, use goodsId.
     */
    private String id;
    private String userId;
    private String goodsId;
    private String goodsName;
    private String goodsPicture;
    private String goodsPrice;
    private String createBy;
    private String createTime;
    private String updateBy;
    private String updateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPicture() {
        return goodsPicture;
    }

    public void setGoodsPicture(String goodsPicture) {
        this.goodsPicture = goodsPicture;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
