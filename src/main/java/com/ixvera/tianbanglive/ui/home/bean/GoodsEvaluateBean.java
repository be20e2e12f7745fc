/*
 * One goods evaluation, used both in the detail page preview list and in the paged records of
 * EvaluateAllBean. It carries the reviewer's avatar and name, a score, the time, the text and the
 * reviewed SKU name. It can also carry an optional image, video and video cover. It is
 * Serializable so it can travel inside GoodsDetailBean.
 */
package com.ixvera.tianbanglive.ui.home.bean;

import java.io.Serializable;

/**
 * 商品评价（详情页预览与评价列表）
 */
public class GoodsEvaluateBean implements Serializable {
    private String id;
    private String avatar;
    private String memberName;
    /**
     * scores is a float and reads 0 when unset, while every other field here is a string that
     * reads null.
     */
    private float scores;
    private String createTime;
    private String content;
    private String skuName;
    /**
     * image is a single string. videoUrl and coverImage go together for a video review, and only
     * coverImage lacks a setter.
     */
    private String image;
    private String videoUrl;
    private String coverImage;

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

    public String getMemberName() {
        return memberName;
    }

    public float getScores() {
        return scores;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getCoverImage() {
        return coverImage;
    }
}
