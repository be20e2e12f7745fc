/*
 * Models the shopping cart as a list of shop groups, each holding that shop's cart lines with
 * quantity, stock and a selection flag. The select flag on a group and those on its lines are
 * separate fields with independent setters, so code that ticks a shop must set its lines itself.
 * DatasBean can be cloned so a group can be copied without sharing its line list.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车（ORDER_CAR_LIST）：按店铺分组，每组是店铺下的购物车商品
 */
public class ShoppingCarDataBean {
    private List<DatasBean> records;

    public List<DatasBean> getRecords() {
        return records;
    }

    public static class DatasBean implements Cloneable {
        private String shopId;
        private String shopName;
        private String balance;
        private boolean isSelect_shop;
        private List<CartVoListBean> cartVoList;

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getBalance() {
            return balance;
        }

        public boolean getIsSelect_shop() {
            return isSelect_shop;
        }

        public void setIsSelect_shop(boolean isSelect_shop) {
            this.isSelect_shop = isSelect_shop;
        }

        public List<CartVoListBean> getCartVoList() {
            return cartVoList;
        }

        public void setCartVoList(List<CartVoListBean> cartVoList) {
            this.cartVoList = cartVoList;
        }

        /**
         * Copies the group field by field and gives the copy its own ArrayList of lines, so adding
         * or removing lines in the copy leaves the original list unchanged; the CartVoListBean
         * objects are shared, so changing num or isSelect on a line shows in both.
         */
        @Override
        public DatasBean clone() {
            try {
                DatasBean bean = (DatasBean) super.clone();
                // A null line list stays null in the copy instead of becoming an empty list.
                bean.cartVoList = cartVoList == null ? null : new ArrayList<>(cartVoList);
                return bean;
            } catch (CloneNotSupportedException e) {
                // DatasBean implements Cloneable, so super.clone cannot throw here; the catch only
                // satisfies the checked exception.
                throw new AssertionError(e);
            }
        }

        public static class CartVoListBean {
            private String id;
            private String goodsId;
            private String skuId;
            private String goodsName;
            private String skuName;
            private String picture;
            private String price;
            /**
             * Quantity and stock are plain ints with independent setters; any limit such as
             * keeping num at most stock belongs to the code that calls setNum.
             */
            private int num;
            private int stock;
            private boolean isSelect;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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

            public String getPrice() {
                return price;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public boolean getIsSelect() {
                return isSelect;
            }

            public void setIsSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }
        }
    }
}
