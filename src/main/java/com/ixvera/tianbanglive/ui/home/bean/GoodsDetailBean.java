/*
 * Holds everything the goods detail page shows for one item. That covers media, prices, sales and
 * group-buy figures, seckill state, text sections, shop and customer service data, and
 * member-level prices. It also holds lists of coupons, guarantees, evaluations, recommendations,
 * open teams and SKUs. It implements Serializable, and Java serialization succeeds only if every
 * object it reaches is serializable too. The nested classes, GoodsEvaluateBean and GroupMemberBean
 * all implement it. Setters exist only for id, goodsName, videoUrl, description, isCollection and
 * shopId.
 */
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
    /**
     * imgIdArray is a single string, not a list. Any splitting into separate images happens where
     * it is read.
     */
    private String imgIdArray;
    private String videoUrl;
    private String videoPic;
    private String introduction;
    private String price;
    /**
     * promotionPrice is the only double price here. price, teamPrice, the member-level prices and
     * the SKU prices are strings and need parsing before arithmetic or comparison.
     */
    private double promotionPrice;
    private String teamPrice;
    private String monthlySales;
    private String purchasedGoodsAmount;
    /**
     * seckill and seckillEndTime are both strings, and this class does no parsing of the flag or
     * the time.
     */
    private String seckill;
    private String seckillEndTime;
    private String description;
    private String parameter;
    private String aftersale;
    private String evaluates;
    /**
     * isCollection is a string flag with a setter, so the page can update the collected state in
     * place after a toggle.
     */
    private String isCollection;
    /**
     * The team figures mix types: isTeam, teamSuNum and teamSales are strings, while teamTotalNum
     * is an int that reads 0 when unset.
     */
    private String isTeam;
    private String teamSuNum;
    private String teamSales;
    private int teamTotalNum;
    private String shopId;
    private String shopName;
    private String shopLogo;
    private String kfAccount;
    /**
     * isRestriction is a string flag. maxBuy beside it is an int, so an unset limit reads as 0,
     * not null.
     */
    private String isRestriction;
    private int maxBuy;
    /**
     * There is one price string per member level, running from ordinary through bronze, silver and
     * gold to diamond.
     */
    private String ordinaryMoney;
    private String bronzeMoney;
    private String silverMoney;
    private String goldMoney;
    private String diamondMoney;
    /**
     * Each list has only a getter and is null when never assigned, so check it before iterating.
     */
    private List<CouponVOListBean> couponVOList;
    private List<GoodsSecuritysListBean> goodsSecuritysList;
    private List<GoodsEvaluateBean> evaluateVoList;
    private List<GoodsRecommendBean> recommendGoodsList;
    private List<GroupMemberBean> teamFundVoList;
    /**
     * goodsSkuList holds GoodsSpecBean from the pop package, while skuList holds the nested
     * SkuListBean. They are two separate lists with different element types.
     */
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

    public String getImgIdArray() {
        return imgIdArray;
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

    public String getIntroduction() {
        return introduction;
    }

    public String getPrice() {
        return price;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public String getTeamPrice() {
        return teamPrice;
    }

    public String getMonthlySales() {
        return monthlySales;
    }

    public String getPurchasedGoodsAmount() {
        return purchasedGoodsAmount;
    }

    public String getSeckill() {
        return seckill;
    }

    public String getSeckillEndTime() {
        return seckillEndTime;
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

    public String getAftersale() {
        return aftersale;
    }

    public String getEvaluates() {
        return evaluates;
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

    public String getTeamSuNum() {
        return teamSuNum;
    }

    public String getTeamSales() {
        return teamSales;
    }

    public int getTeamTotalNum() {
        return teamTotalNum;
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

    public String getShopLogo() {
        return shopLogo;
    }

    public String getKfAccount() {
        return kfAccount;
    }

    public String getIsRestriction() {
        return isRestriction;
    }

    public int getMaxBuy() {
        return maxBuy;
    }

    public String getOrdinaryMoney() {
        return ordinaryMoney;
    }

    public String getBronzeMoney() {
        return bronzeMoney;
    }

    public String getSilverMoney() {
        return silverMoney;
    }

    public String getGoldMoney() {
        return goldMoney;
    }

    public String getDiamondMoney() {
        return diamondMoney;
    }

    public List<CouponVOListBean> getCouponVOList() {
        return couponVOList;
    }

    public List<GoodsSecuritysListBean> getGoodsSecuritysList() {
        return goodsSecuritysList;
    }

    public List<GoodsEvaluateBean> getEvaluateVoList() {
        return evaluateVoList;
    }

    public List<GoodsRecommendBean> getRecommendGoodsList() {
        return recommendGoodsList;
    }

    public List<GroupMemberBean> getTeamFundVoList() {
        return teamFundVoList;
    }

    public List<GoodsSpecBean> getGoodsSkuList() {
        return goodsSkuList;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    /**
     * One coupon offered on the item. money and endTime are strings and state is an int, all with
     * getters and setters.
     */
    public static class CouponVOListBean implements Serializable {
        private String id;
        private String couponName;
        private String money;
        private String endTime;
        /**
         * state defaults to 0, and this class gives no meaning to its values.
         */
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

    /**
     * One guarantee entry shown for the item, with an id and a name, both settable.
     */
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

    /**
     * One purchasable SKU, with its own stock, prices, picture and shop id. stock is an int with a
     * setter, so it can be adjusted in place. The three prices are strings without setters.
     */
    public static class SkuListBean implements Serializable {
        private String id;
        private String skuName;
        /**
         * attrValueItems is one string; breaking it into attribute values happens where it is
         * read.
         */
        private String attrValueItems;
        private int stock;
        private String price;
        private String teamPrice;
        private String seckillPrice;
        private String picture;
        /**
         * shopId is kept per SKU in addition to the outer shopId, and it has its own setter.
         */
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

        public String getAttrValueItems() {
            return attrValueItems;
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

        public String getTeamPrice() {
            return teamPrice;
        }

        public String getSeckillPrice() {
            return seckillPrice;
        }

        public String getPicture() {
            return picture;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }
    }
}
