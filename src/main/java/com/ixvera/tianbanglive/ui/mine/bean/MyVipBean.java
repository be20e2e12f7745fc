/*
 * Holds a user's VIP summary: an amount, an end date, a level name, a rights text and a list of
 * level entries. Each entry is a nested UserLevelBean with a level key, a display name and a cost.
 * Every member only stores or returns its field, with no checks or conversion.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

import java.util.List;

public class MyVipBean {

    /**
     * vipMoney : 0.31
     * endTime : 2021-02-07
     * userLevel : [{"vipLevel":"two","levelName":"VIP2","vipCost":"0.21"},{"vipLevel":"one","levelName":"VIP1","vipCost":"0.11"}]
     */

    private String vipRights;
    private String levelName;
    /**
     * Kept as a double, while each entry's vipCost is text, so that text must be parsed before the
     * two are compared.
     */
    private double vipMoney;
    /**
     * Stored as given, with no date parsing; the sample above shows a year-month-day form.
     */
    private String endTime;
    /**
     * Stays null until set, and the getter returns the stored list itself, so a caller's changes
     * to it are seen here.
     */
    private List<UserLevelBean> userLevel;

    public String getVipRights() {
        return vipRights;
    }

    public void setVipRights(String vipRights) {
        this.vipRights = vipRights;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public double getVipMoney() {
        return vipMoney;
    }

    public void setVipMoney(double vipMoney) {
        this.vipMoney = vipMoney;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<UserLevelBean> getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(List<UserLevelBean> userLevel) {
        this.userLevel = userLevel;
    }

    /**
     * One level entry; the sample above shows two entries in the list.
     */
    public static class UserLevelBean {
        /**
         * vipLevel : two
         * levelName : VIP2
         * vipCost : 0.21
         */

        private String vipLevel;
        private String levelName;
        private String vipCost;

        public String getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(String vipLevel) {
            this.vipLevel = vipLevel;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getVipCost() {
            return vipCost;
        }

        public void setVipCost(String vipCost) {
            this.vipCost = vipCost;
        }
    }
}
