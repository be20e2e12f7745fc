/*
 * Holds an order's discount figures: rebate, coupon, spend-threshold reduction and deduction
 * amounts, the total after deductions, and freight. It implements Serializable, so instances can
 * go through Java object serialization. Only the rebate and coupon getters add logic.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

import java.io.Serializable;

public class UseDiscountBean implements Serializable {

    public String getRebate() {
        // A rebate that was never set reads as "0", so a caller can parse the result as a number
        // without a null check; any other stored text is returned unchanged.
        return rebate==null?"0":rebate;
    }

    public void setRebate(String rebate) {
        this.rebate = rebate;
    }

    private String rebate;

    public double getDeductionTotal() {
        return deductionTotal;
    }

    public void setDeductionTotal(double deductionTotal) {
        this.deductionTotal = deductionTotal;
    }

    //总优惠后金额
    private double deductionTotal;

    public double getReductionMoney() {
        return reductionMoney;
    }

    public void setReductionMoney(double reductionMoney) {
        this.reductionMoney = reductionMoney;
    }

    //满减优惠金额

    private double reductionMoney;
    /**
     * deduction : 11.4
     * afterDeduction : 48.6
     * freight : 10
     */



    private double deduction;
    /**
     * afterDeduction and freight are text while deduction is a double, matching the sample above,
     * so callers parse them before any arithmetic.
     */
    private String afterDeduction;
    private String freight;

    public double getDeduction() {
        return deduction;
    }

    public void setDeduction(double deduction) {
        this.deduction = deduction;
    }

    public String getAfterDeduction() {
        return afterDeduction;
    }

    public void setAfterDeduction(String afterDeduction) {
        this.afterDeduction = afterDeduction;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getCouponMoney() {
        // Uses the same null rule as getRebate, so an unset coupon amount reads as "0".
        return couponMoney==null?"0":couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    private String couponMoney;
}
