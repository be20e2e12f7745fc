/*
 * Holds the upper part of the home featured tab in one object. It has a time string, banner
 * slides, menu entries, two seckill images, two cp images and a list of advertisements. The lists
 * hold HomeBannerBean, ClassifyBean and the nested AdvertisementListBean. Only time has a setter
 * on the outer class, so the lists are read as held and are null if never assigned.
 */
package com.ixvera.tianbanglive.ui.home.bean;

import java.util.List;

/**
 * description：首页精选上半部分
 */
public class HomeSelectNewBean {

    /**
     * time is a string with a setter, and nothing here parses it.
     */
    private String time;
    private List<HomeBannerBean> bannerList;
    private List<ClassifyBean> menuList;
    /**
     * The seckill and cp images come as fixed pairs of separate string fields, not as lists. A
     * third image would need a new field.
     */
    private String seckillImg1;
    private String seckillImg2;
    private String cpImg1;
    private String cpImg2;
    /**
     * The getter returns this list as held, so changes made through it affect this object.
     */
    private List<AdvertisementListBean> advertisementList;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<HomeBannerBean> getBannerList() {
        return bannerList;
    }

    public List<ClassifyBean> getMenuList() {
        return menuList;
    }

    public String getSeckillImg1() {
        return seckillImg1;
    }

    public String getSeckillImg2() {
        return seckillImg2;
    }

    public String getCpImg1() {
        return cpImg1;
    }

    public String getCpImg2() {
        return cpImg2;
    }

    public List<AdvertisementListBean> getAdvertisementList() {
        return advertisementList;
    }

    /**
     * One advertisement slot: id, site, title, description, outer image URL, link type and link,
     * all strings. id, title and description have setters; site, imgUrlOut, linkType and link are
     * read-only.
     */
    public static class AdvertisementListBean {
        private String id;
        private String site;
        private String title;
        private String description;
        private String imgUrlOut;
        /**
         * linkType and link form the same pair as on HomeBannerBean.
         */
        private String linkType;
        private String link;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSite() {
            return site;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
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
