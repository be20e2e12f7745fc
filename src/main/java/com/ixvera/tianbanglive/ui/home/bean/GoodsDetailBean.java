package com.ixvera.tianbanglive.ui.home.bean;

import com.ixvera.tianbanglive.pop.bean.GoodsSpecBean;
import java.io.Serializable;
import java.util.List;

/**
 * 商品详情（GOODS_DETAIL_DATA / INTEGRAL_GOODS_DETAIL）
 */
public class GoodsDetailBean implements Serializable {
    private String id;
    private String goodsName;
    private String picture;
    private String imgIdArray;
    private String videoUrl;
    private String videoPic;
    private String introduction;
    private String price;
    private double promotionPrice;
    private String teamPrice;
    private String monthlySales;
    private String purchasedGoodsAmount;
    private String seckill;
    private String seckillEndTime;
    private String description;
    private String parameter;
    private String aftersale;
    private String evaluates;
    private String isCollection;
    private String isTeam;
    private String teamSuNum;
    private String teamSales;
    private int teamTotalNum;
    private String shopId;
    private String shopName;
    private String shopLogo;
    private String kfAccount;
    private String isRestriction;
    private int maxBuy;
    private String ordinaryMoney;
    private String bronzeMoney;
    private String silverMoney;
    private String goldMoney;
    private String diamondMoney;
    private List<CouponVOListBean> couponVOList;
    private List<GoodsSecuritysListBean> goodsSecuritysList;
    private List<GoodsEvaluateBean> evaluateVoList;
    private List<GoodsRecommendBean> recommendGoodsList;
    private List<GroupMemberBean> teamFundVoList;
    private List<GoodsSpecBean> goodsSkuList;
    private List<SkuListBean> skuList;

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

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getImgIdArray() {
        return imgIdArray;
    }

    public void setImgIdArray(String imgIdArray) {
        this.imgIdArray = imgIdArray;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(double promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public String getTeamPrice() {
        return teamPrice;
    }

    public void setTeamPrice(String teamPrice) {
        this.teamPrice = teamPrice;
    }

    public String getMonthlySales() {
        return monthlySales;
    }

    public void setMonthlySales(String monthlySales) {
        this.monthlySales = monthlySales;
    }

    public String getPurchasedGoodsAmount() {
        return purchasedGoodsAmount;
    }

    public void setPurchasedGoodsAmount(String purchasedGoodsAmount) {
        this.purchasedGoodsAmount = purchasedGoodsAmount;
    }

    public String getSeckill() {
        return seckill;
    }

    public void setSeckill(String seckill) {
        this.seckill = seckill;
    }

    public String getSeckillEndTime() {
        return seckillEndTime;
    }

    public void setSeckillEndTime(String seckillEndTime) {
        this.seckillEndTime = seckillEndTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public String getAftersale() {
        return aftersale;
    }

    public void setAftersale(String aftersale) {
        this.aftersale = aftersale;
    }

    public String getEvaluates() {
        return evaluates;
    }

    public void setEvaluates(String evaluates) {
        this.evaluates = evaluates;
    }

    public String getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public String getIsTeam() {
        return isTeam;
    }

    public void setIsTeam(String isTeam) {
        this.isTeam = isTeam;
    }

    public String getTeamSuNum() {
        return teamSuNum;
    }

    public void setTeamSuNum(String teamSuNum) {
        this.teamSuNum = teamSuNum;
    }

    public String getTeamSales() {
        return teamSales;
    }

    public void setTeamSales(String teamSales) {
        this.teamSales = teamSales;
    }

    public int getTeamTotalNum() {
        return teamTotalNum;
    }

    public void setTeamTotalNum(int teamTotalNum) {
        this.teamTotalNum = teamTotalNum;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getKfAccount() {
        return kfAccount;
    }

    public void setKfAccount(String kfAccount) {
        this.kfAccount = kfAccount;
    }

    public String getIsRestriction() {
        return isRestriction;
    }

    public void setIsRestriction(String isRestriction) {
        this.isRestriction = isRestriction;
    }

    public int getMaxBuy() {
        return maxBuy;
    }

    public void setMaxBuy(int maxBuy) {
        this.maxBuy = maxBuy;
    }

    public String getOrdinaryMoney() {
        return ordinaryMoney;
    }

    public void setOrdinaryMoney(String ordinaryMoney) {
        this.ordinaryMoney = ordinaryMoney;
    }

    public String getBronzeMoney() {
        return bronzeMoney;
    }

    public void setBronzeMoney(String bronzeMoney) {
        this.bronzeMoney = bronzeMoney;
    }

    public String getSilverMoney() {
        return silverMoney;
    }

    public void setSilverMoney(String silverMoney) {
        this.silverMoney = silverMoney;
    }

    public String getGoldMoney() {
        return goldMoney;
    }

    public void setGoldMoney(String goldMoney) {
        this.goldMoney = goldMoney;
    }

    public String getDiamondMoney() {
        return diamondMoney;
    }

    public void setDiamondMoney(String diamondMoney) {
        this.diamondMoney = diamondMoney;
    }

    public List<CouponVOListBean> getCouponVOList() {
        return couponVOList;
    }

    public void setCouponVOList(List<CouponVOListBean> couponVOList) {
        this.couponVOList = couponVOList;
    }

    public List<GoodsSecuritysListBean> getGoodsSecuritysList() {
        return goodsSecuritysList;
    }

    public void setGoodsSecuritysList(List<GoodsSecuritysListBean> goodsSecuritysList) {
        this.goodsSecuritysList = goodsSecuritysList;
    }

    public List<GoodsEvaluateBean> getEvaluateVoList() {
        return evaluateVoList;
    }

    public void setEvaluateVoList(List<GoodsEvaluateBean> evaluateVoList) {
        this.evaluateVoList = evaluateVoList;
    }

    public List<GoodsRecommendBean> getRecommendGoodsList() {
        return recommendGoodsList;
    }

    public void setRecommendGoodsList(List<GoodsRecommendBean> recommendGoodsList) {
        this.recommendGoodsList = recommendGoodsList;
    }

    public List<GroupMemberBean> getTeamFundVoList() {
        return teamFundVoList;
    }

    public void setTeamFundVoList(List<GroupMemberBean> teamFundVoList) {
        this.teamFundVoList = teamFundVoList;
    }

    public List<GoodsSpecBean> getGoodsSkuList() {
        return goodsSkuList;
    }

    public void setGoodsSkuList(List<GoodsSpecBean> goodsSkuList) {
        this.goodsSkuList = goodsSkuList;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public static class CouponVOListBean implements Serializable {
        private String id;
        private String couponName;
        private String money;
        private String endTime;
        private int state;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }

    public static class GoodsSecuritysListBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class SkuListBean implements Serializable {
        private String id;
        private String skuName;
        private String attrValueItems;
        private int stock;
        private String price;
        private String teamPrice;
        private String seckillPrice;
        private String picture;
        private String shopId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getAttrValueItems() {
            return attrValueItems;
        }

        public void setAttrValueItems(String attrValueItems) {
            this.attrValueItems = attrValueItems;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTeamPrice() {
            return teamPrice;
        }

        public void setTeamPrice(String teamPrice) {
            this.teamPrice = teamPrice;
        }

        public String getSeckillPrice() {
            return seckillPrice;
        }

        public void setSeckillPrice(String seckillPrice) {
            this.seckillPrice = seckillPrice;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }
    }
}
