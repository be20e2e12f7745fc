/*
 * Holds the detail of one zero-cost bargain: the purchased quantity, the bargained goods with its
 * price progress, and the list of help records. All three parts are read-only here and stay null
 * unless filled. The help records reuse FreeTakeBean.
 */
package com.ixvera.tianbanglive.ui.home.bean;

import com.ixvera.tianbanglive.ui.mine.bean.FreeTakeBean;

import java.util.List;

/**
 * 0元拿详情：砍价进度与帮砍记录
 */
public class ZeroDetailBean {
    /**
     * The quantity is kept as text.
     */
    private String purchasedQuantity;
    private ZeroGoodsBean zeroGoods;
    private List<FreeTakeBean> detailList;

    public String getPurchasedQuantity() {
        return purchasedQuantity;
    }

    public ZeroGoodsBean getZeroGoods() {
        return zeroGoods;
    }

    public List<FreeTakeBean> getDetailList() {
        return detailList;
    }

    public static class ZeroGoodsBean {
        private String skuPicture;
        private String goodsName;
        /**
         * The price and the amount already cut are doubles, but the remaining amount is text. This
         * class does not keep the three consistent with one another.
         */
        private double money;//商品价格
        private double helpMoney;//已砍
        private String lastMoney;//还差
        /**
         * The expiry time is text. It is not parsed or compared here.
         */
        private String expiredTime;

        public String getSkuPicture() {
            return skuPicture;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public double getMoney() {
            return money;
        }

        public double getHelpMoney() {
            return helpMoney;
        }

        public String getLastMoney() {
            return lastMoney;
        }

        public String getExpiredTime() {
            return expiredTime;
        }
    }
}
