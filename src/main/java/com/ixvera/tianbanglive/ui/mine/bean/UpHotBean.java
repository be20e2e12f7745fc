/*
 * Describes a video the user can promote: its id, cover picture, text, linked goods name and play
 * and like counts. The counts are strings, and only id, goodsName and likeNum have setters.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

/**
 * 可上热门的视频
 */
public class UpHotBean {

    private String id;
    private String videoPic;
    private String videoContent;
    private String goodsName;
    private String playNum;
    private String likeNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public String getVideoContent() {
        return videoContent;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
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
}
