/*
 * Holds the earnings home screen data. The three amounts are Strings exactly as received, so any
 * arithmetic needs parsing. categoryList holds CategoryListBean entries, each with an id and a
 * short name.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

import java.util.List;

/**
 * 赚钱首页：头像、昵称、可提现、累计收益、今日收益、商品分类
 */
public class MoneyHomeBean {
    private String avatar;
    private String nickname;
    /**
     * Available, accumulated and daily amounts stay as text, for example "12.50", and are not
     * converted here.
     */
    private String withdrawalAmountNum;
    private String accumulatedIncomeNum;
    private String accumulatedIncomeDayNum;
    private List<CategoryListBean> categoryList;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getWithdrawalAmountNum() {
        return withdrawalAmountNum;
    }

    public String getAccumulatedIncomeNum() {
        return accumulatedIncomeNum;
    }

    public String getAccumulatedIncomeDayNum() {
        return accumulatedIncomeDayNum;
    }

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    /**
     * The id has a setter, so an entry can also be created locally; the short name is read-only.
     */
    public static class CategoryListBean {
        private String id;
        private String shortName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShortName() {
            return shortName;
        }
    }
}
