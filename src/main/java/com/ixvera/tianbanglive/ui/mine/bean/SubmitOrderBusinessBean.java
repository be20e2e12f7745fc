/*
 * Carries one shop's part of an order being confirmed: the shop, its freight and the goods list
 * with SKU, picture, unit price and quantity. Both classes are Serializable, so instances can be
 * put into an Android Intent or Bundle as extras.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 确认订单：一个店铺下要买的商品
 */
public class SubmitOrderBusinessBean implements Serializable {
    private String shopId;
    private String shopName;
    private double shopTotal;
    private double freight;
    private List<GoodsListBean> goodsList;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public double getFreight() {
        return freight;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    /**
     * Unit price is a double and quantity an int; a line total built from them, such as 12.5 × 2 =
     * 25.0, is a double and can carry binary rounding error.
     */
    public static class GoodsListBean implements Serializable {
        private String goodsId;
        private String skuId;
        private String goodsName;
        private String skuName;
        private String picture;
        private double price;
        private int num;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getPicture() {
            return picture;
        }

        public double getPrice() {
            return price;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
