package com.ixvera.tianbanglive.ui.home.bean;

import java.util.List;

/**
 * description：首页精选上半部分
 */
public class HomeSelectNewBean {

    private String time;
    private List<HomeBannerBean> bannerList;
    private List<ClassifyBean> menuList;
    private String seckillImg1;
    private String seckillImg2;
    private String cpImg1;
    private String cpImg2;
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

    public void setBannerList(List<HomeBannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<ClassifyBean> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<ClassifyBean> menuList) {
        this.menuList = menuList;
    }

    public String getSeckillImg1() {
        return seckillImg1;
    }

    public void setSeckillImg1(String seckillImg1) {
        this.seckillImg1 = seckillImg1;
    }

    public String getSeckillImg2() {
        return seckillImg2;
    }

    public void setSeckillImg2(String seckillImg2) {
        this.seckillImg2 = seckillImg2;
    }

    public String getCpImg1() {
        return cpImg1;
    }

    public void setCpImg1(String cpImg1) {
        this.cpImg1 = cpImg1;
    }

    public String getCpImg2() {
        return cpImg2;
    }

    public void setCpImg2(String cpImg2) {
        this.cpImg2 = cpImg2;
    }

    public List<AdvertisementListBean> getAdvertisementList() {
        return advertisementList;
    }

    public void setAdvertisementList(List<AdvertisementListBean> advertisementList) {
        this.advertisementList = advertisementList;
    }

    public static class AdvertisementListBean {
        private String id;
        private String site;
        private String title;
        private String description;
        private String imgUrlOut;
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

        public void setSite(String site) {
            this.site = site;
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

        public void setImgUrlOut(String imgUrlOut) {
            this.imgUrlOut = imgUrlOut;
        }

        public String getLinkType() {
            return linkType;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

    }
}
