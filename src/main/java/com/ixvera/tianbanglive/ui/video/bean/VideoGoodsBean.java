/*
 * Carries one video together with the goods it promotes, the shop and uploader ids, display
 * counters, and the viewer's follow and like state. It is Serializable, so a whole instance can be
 * put into an Intent or Bundle and handed to another screen. Every field is a String or an int,
 * which keeps that serialization valid.
 */
package com.ixvera.tianbanglive.ui.video.bean;

import java.io.Serializable;

/**
 * 视频详情（带商品），视频播放页每页一个
 */
public class VideoGoodsBean implements Serializable {

    private String id;
    private String userId;
    private String shopId;
    private String shopLogo;
    private String shopName;
    private String videoUrl;
    private String picture;
    private String goodsName;
    /**
     * Prices and sales counts are Strings; ArithUtils.saveSecond turns "9.5" into "9.50" and a
     * null or non-numeric value into "0.00".
     */
    private String promotionPrice;
    private String realSales;
    private String playNum;
    /**
     * likeNum and discussNum are the only int counters. Together with isFocus and isLike they are
     * the display state that has setters, so a holder of this bean can update them in place
     * without reloading it.
     */
    private int likeNum;
    private int discussNum;
    private String isFocus;
    private String isLike;
    private String videoGoods;
    /**
     * bidId has only a getter, like shopLogo, shopName, picture, promotionPrice, realSales,
     * playNum and videoGoods, so code outside the class can only read these.
     */
    private String bidId;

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

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getPicture() {
        return picture;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public String getRealSales() {
        return realSales;
    }

    public String getPlayNum() {
        return playNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getDiscussNum() {
        return discussNum;
    }

    public void setDiscussNum(int discussNum) {
        this.discussNum = discussNum;
    }

    public String getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(String isFocus) {
        this.isFocus = isFocus;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getVideoGoods() {
        return videoGoods;
    }

    public String getBidId() {
        return bidId;
    }
}
