/*
 * Holds the data shown when promoting a video: picture, goods name, creation time, play, like and
 * comment counts, and the price per hour. All values are strings; picture, playNum and hourMoney
 * have getters only.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

/**
 * 上热门：视频信息和每小时价格
 */
public class WantUpHotBean {

    private String picture;
    private String goodsName;
    private String createTime;
    private String playNum;
    private String likeNum;
    private String discussNum;
    /**
     * The hourly price is text; a total for 3 hours needs parsing first, so "2.5" gives 7.5.
     */
    private String hourMoney;

    public String getPicture() {
        return picture;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPlayNum() {
        return playNum;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public String getDiscussNum() {
        return discussNum;
    }

    public void setDiscussNum(String discussNum) {
        this.discussNum = discussNum;
    }

    public String getHourMoney() {
        return hourMoney;
    }
}
