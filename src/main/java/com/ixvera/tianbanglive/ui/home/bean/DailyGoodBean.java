/*
 * Describes one daily-pick or group-buy goods item. It holds id, picture, name, introduction,
 * regular and promotion prices, team price and sales, and purchased amount, all as strings.
 * Group-buy timing sits in the nested TeamVoBean, reached through getTeamVo. On the outer class,
 * only id and goodsName have setters.
 */
package com.ixvera.tianbanglive.ui.home.bean;

/**
 * description：每日好品/团拼商品
 */
public class DailyGoodBean {

    private String id;
    private String picture;
    private String goodsName;
    private String promotionPrice;
    private String price;
    private String introduction;
    private String teamPrice;
    private String teamSales;
    /**
     * This is a String here, unlike the int field of the same name in AlcoholBean.
     */
    private String purchasedGoodsAmount;
    /**
     * It defaults to null and has no setter, so code that reads getTeamVo should allow for null.
     */
    private TeamVoBean teamVo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPicture() {
        return picture;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getTeamPrice() {
        return teamPrice;
    }

    public String getTeamSales() {
        return teamSales;
    }

    public String getPurchasedGoodsAmount() {
        return purchasedGoodsAmount;
    }

    public TeamVoBean getTeamVo() {
        return teamVo;
    }

    /**
     * Holds the team end time and the member number, both strings with getters and setters. No
     * parsing or formatting is applied to either here.
     */
    public static class TeamVoBean {
        private String endTime;
        private String num;

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

    }
}
