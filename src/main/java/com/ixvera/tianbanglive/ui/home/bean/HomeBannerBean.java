/*
 * One home carousel slide: image URL, link type, link target, title and a bid id, all strings.
 * Only title has a setter. Which destination linkType selects is decided by the code that reads
 * this bean.
 */
package com.ixvera.tianbanglive.ui.home.bean;

/**
 * description：轮播图
 */
public class HomeBannerBean {

    private String imgUrl;
    private String linkType;
    private String link;
    private String title;
    private String bidId;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBidId() {
        return bidId;
    }
}
