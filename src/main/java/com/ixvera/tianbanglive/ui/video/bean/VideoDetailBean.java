/*
 * Carries the data for one video detail screen: the uploader, the video and cover, the linked
 * goods, counters, and whether the viewer follows the uploader and likes the video. Fields with
 * setters, such as discussNum, likeNum, isFocus and isLike, can be changed after loading. Values
 * such as nickName, playNum, price and realSales can only be read from outside.
 */
package com.ixvera.tianbanglive.ui.video.bean;

/**
 * 视频详情（旧版单个视频页）
 */
public class VideoDetailBean {

    private String id;
    private String avatar;
    private String nickName;
    /**
     * discussNum and likeNum are held as int, while playNum is a String; a null or non-numeric
     * playNum formats as 0 when passed through ArithUtils.showNumber.
     */
    private int discussNum;
    private String playNum;
    private int likeNum;
    private String goodsName;
    private String videoUserId;
    private String videoUrl;
    private String picture;
    private String price;
    private String realSales;
    /**
     * isFocus and isLike are flags kept as Strings, so callers compare text values rather than
     * booleans.
     */
    private String isFocus;
    private String isLike;
    private String videoGoods;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public int getDiscussNum() {
        return discussNum;
    }

    public void setDiscussNum(int discussNum) {
        this.discussNum = discussNum;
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

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getVideoUserId() {
        return videoUserId;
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

    public String getPrice() {
        return price;
    }

    public String getRealSales() {
        return realSales;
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
}
