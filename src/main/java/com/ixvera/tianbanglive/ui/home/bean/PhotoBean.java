/*
 * Holds one image or video of a review. The video flag defaults to false, so an item counts as an
 * image until setVideo(true) is called. The two address fields are independent, and nothing checks
 * that they match the flag.
 */
package com.ixvera.tianbanglive.ui.home.bean;

/**
 * 评价里的一张图片或一个视频
 */
public class PhotoBean {
    private String img;
    private String videoUrl;
    private boolean video;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }
}
