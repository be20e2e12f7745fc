/*
 * Groups the data for the upper part of the group-buy page into four lists: banners, new groups,
 * goods categories and advertisements. Each list has a getter only, so a list is null when it was
 * never filled. Callers should check for null before iterating. Two nested classes describe the
 * new-group entries and the advertisements.
 */
package com.ixvera.tianbanglive.ui.home.bean;

import java.util.List;

/**
 * description：团拼上半部分
 */
public class SuperSpellingUpBean {

    /**
     * The banner entries reuse HomeBannerBean, and the category entries reuse
     * SuperSpellClassifyBean.
     */
    private List<HomeBannerBean> bannerList;
    private List<NewTeamBean> newTeam;
    private List<SuperSpellClassifyBean> goodsCategories;
    private List<AdvertisementListBean> advertisementList;

    public List<HomeBannerBean> getBannerList() {
        return bannerList;
    }

    public List<NewTeamBean> getNewTeam() {
        return newTeam;
    }

    public List<SuperSpellClassifyBean> getGoodsCategories() {
        return goodsCategories;
    }

    public List<AdvertisementListBean> getAdvertisementList() {
        return advertisementList;
    }

    /**
     * Holds one newly formed group: its goods name, price, member count and end time. The count
     * and end time can be set, while the name and price are read-only.
     */
    public static class NewTeamBean {
        private String goodName;
        private String price;
        /**
         * The count is text, not an int, so it needs parsing before any comparison.
         */
        private String num;
        private String endTime;

        public String getGoodName() {
            return goodName;
        }

        public String getPrice() {
            return price;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

    }

    /**
     * Holds one advertisement: its id, title, image address, link type and link. The link type is
     * a string, and nothing in this class says how it decides the way the link is read.
     */
    public static class AdvertisementListBean {
        private String id;
        private String title;
        private String imgUrlOut;
        private String linkType;
        private String link;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImgUrlOut() {
            return imgUrlOut;
        }

        public String getLinkType() {
            return linkType;
        }

        public String getLink() {
            return link;
        }

    }
}
