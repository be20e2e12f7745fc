/*
 * Holds the numbers for a withdrawal step as a plain data holder with getters and setters and no
 * calculation. These are a balance, two lowest withdrawal amounts, a service charge and its ratio,
 * and two int flags.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

public class MoneyRatioBean   {

    /**
     * isOverLimit and isPayPassword are int flags, not booleans. They read 0 when never set, so
     * callers compare them with a number.
     */
    private int isOverLimit;
    private double balance;
    private int isPayPassword;
    private double lowestWithdrawalAmount;
    private double lowestWithdrawalAmountNum;
    /**
     * serviceCharge is an int while serviceChargeRatio is a double, and nothing here derives one
     * from the other. For example, a ratio of 0.01 on a balance of 200.0 is not turned into a
     * charge of 2.0 by this class.
     */
    private int serviceCharge;
    private double serviceChargeRatio;

    public int getIsOverLimit() {
        return isOverLimit;
    }

    public void setIsOverLimit(int isOverLimit) {
        this.isOverLimit = isOverLimit;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getIsPayPassword() {
        return isPayPassword;
    }

    public void setIsPayPassword(int isPayPassword) {
        this.isPayPassword = isPayPassword;
    }

    public double getLowestWithdrawalAmount() {
        return lowestWithdrawalAmount;
    }

    public void setLowestWithdrawalAmount(double lowestWithdrawalAmount) {
        this.lowestWithdrawalAmount = lowestWithdrawalAmount;
    }

    public double getLowestWithdrawalAmountNum() {
        return lowestWithdrawalAmountNum;
    }

    public void setLowestWithdrawalAmountNum(double lowestWithdrawalAmountNum) {
        this.lowestWithdrawalAmountNum = lowestWithdrawalAmountNum;
    }

    public int getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(int serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public double getServiceChargeRatio() {
        return serviceChargeRatio;
    }

    public void setServiceChargeRatio(double serviceChargeRatio) {
        this.serviceChargeRatio = serviceChargeRatio;
    }
}
