/*
 * Holds the figures for an order confirmation: an address, a list of discount beans, a list of
 * per-shop order beans and several money amounts. It has plain getters and setters and does no
 * arithmetic between the amounts. It is Serializable, so it can travel between screens in an
 * Intent or Bundle. That works only if the stored AddressBean, GoodsDiscountBean and
 * SubmitOrderBusinessBean objects are serializable too, and the stored lists are serializable list
 * types such as ArrayList.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

import com.ixvera.tianbanglive.pop.bean.GoodsDiscountBean;

import java.io.Serializable;
import java.util.List;

public class ConfirmOrderBean implements Serializable {

    /**
     * Null until set, so a screen reading it must handle the case of no address.
     */
    private AddressBean address;
    /**
     * isLimit and limitMoney are Strings, unlike the double amounts below; compare isLimit with
     * equals, not ==.
     */
    private String isLimit;
    private String limitMoney;
    /**
     * Money values are doubles with a 0.0 default. No total is computed here: goodsTotal, freight,
     * deduction and the others hold whatever was set, and any combining of them falls to the
     * caller.
     */
    private double inviterMoney;
    private double goodsTotal;
    private double reductionMoney;
    private double rebate;
    private double freight;
    private double deduction;
    private double deductionTotal;
    /**
     * The setter stores the list reference and the getter returns that same reference, so changes
     * made through the returned list show up in this bean.
     */
    private List<GoodsDiscountBean> couponList;
    private List<SubmitOrderBusinessBean> shopList;

    public String getIsLimit() {
        return isLimit;
    }

    public void setIsLimit(String isLimit) {
        this.isLimit = isLimit;
    }

    public String getLimitMoney() {
        return limitMoney;
    }

    public void setLimitMoney(String limitMoney) {
        this.limitMoney = limitMoney;
    }

    public double getInviterMoney() {
        return inviterMoney;
    }

    public void setInviterMoney(double inviterMoney) {
        this.inviterMoney = inviterMoney;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public double getDeduction() {
        return deduction;
    }

    public void setDeduction(double deduction) {
        this.deduction = deduction;
    }

    public double getDeductionTotal() {
        return deductionTotal;
    }

    public void setDeductionTotal(double deductionTotal) {
        this.deductionTotal = deductionTotal;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public double getGoodsTotal() {
        return goodsTotal;
    }

    public void setGoodsTotal(double goodsTotal) {
        this.goodsTotal = goodsTotal;
    }

    public double getRebate() {
        return rebate;
    }

    public void setRebate(double rebate) {
        this.rebate = rebate;
    }

    public double getReductionMoney() {
        return reductionMoney;
    }

    public void setReductionMoney(double reductionMoney) {
        this.reductionMoney = reductionMoney;
    }

    public List<GoodsDiscountBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<GoodsDiscountBean> couponList) {
        this.couponList = couponList;
    }

    public List<SubmitOrderBusinessBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<SubmitOrderBusinessBean> shopList) {
        this.shopList = shopList;
    }

    /**
     * A static nested coupon type with its own fields, so it needs no ConfirmOrderBean instance to
     * be created or serialized.
     */
    public static class CouponListBean implements Serializable {

        /**
         * atLeast and money are doubles and read 0.0 when never set.
         */
        private double atLeast;
        private String couponName;
        private String couponTypeId;
        private String detailMessage;
        /**
         * Typed Object, so callers cast on read and must store a Serializable value for this bean
         * to serialize.
         */
        private Object endTime;
        private String id;
        /**
         * isClecked, rangeType and state are ints that read 0 when never set.
         */
        private int isClecked;
        private double money;
        private String rangeGoodsId;
        private int rangeType;
        private String shopId;
        private int state;
        private String userId;

        public double getAtLeast() {
            return atLeast;
        }

        public void setAtLeast(double atLeast) {
            this.atLeast = atLeast;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getCouponTypeId() {
            return couponTypeId;
        }

        public void setCouponTypeId(String couponTypeId) {
            this.couponTypeId = couponTypeId;
        }

        public String getDetailMessage() {
            return detailMessage;
        }

        public void setDetailMessage(String detailMessage) {
            this.detailMessage = detailMessage;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIsClecked() {
            return isClecked;
        }

        public void setIsClecked(int isClecked) {
            this.isClecked = isClecked;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getRangeGoodsId() {
            return rangeGoodsId;
        }

        public void setRangeGoodsId(String rangeGoodsId) {
            this.rangeGoodsId = rangeGoodsId;
        }

        public int getRangeType() {
            return rangeType;
        }

        public void setRangeType(int rangeType) {
            this.rangeType = rangeType;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
