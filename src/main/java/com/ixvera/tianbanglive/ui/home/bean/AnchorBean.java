/*
 * Describes one video on an anchor or shop home page: id, goods name, play count and cover
 * picture, all as strings. id and goodsName have setters; playNum and videoPic are read-only here.
 */
package com.ixvera.tianbanglive.ui.home.bean;

/**
 * 主播（店铺）主页的视频
 */
public class AnchorBean {

    private String id;
    private String goodsName;
    private String playNum;
    private String videoPic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getVideoPic() {
        return videoPic;
    }
}
