/*
 * Carries a set of money figures as a plain data holder, with a getter and setter per field and no
 * calculations. Most amounts are Strings, while amountMoney, countMoney and rechargeMoney are
 * doubles. Readers must parse the string ones before any arithmetic and format the double ones
 * before display.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

/**
 * Does not implement Serializable, so it cannot be passed as a Serializable extra as it stands.
 */
public class AssetsBean   {

    /**
     * String amounts are null when never set. Parsing them, for example with Double.parseDouble,
     * throws on null or on text that is not a number.
     */
    private String drawMoney;

    private String transMoney;
    private String frozenDeduction;
    private String allMoney;
    private String deduction;
    private String userMoney;
    private String frozenMoney;
    /**
     * Double fields default to 0.0 when never set, so a missing value and a real zero look the
     * same.
     */
    private double amountMoney;
    private double countMoney;
    private String redMoney;
    private double rechargeMoney;

    public String getDrawMoney() {
        return drawMoney;
    }

    public void setDrawMoney(String drawMoney) {
        this.drawMoney = drawMoney;
    }

    public String getTransMoney() {
        return transMoney;
    }

    public void setTransMoney(String transMoney) {
        this.transMoney = transMoney;
    }

    public String getFrozenDeduction() {
        return frozenDeduction;
    }

    public void setFrozenDeduction(String frozenDeduction) {
        this.frozenDeduction = frozenDeduction;
    }

    public String getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(String allMoney) {
        this.allMoney = allMoney;
    }

    public String getDeduction() {
        return deduction;
    }

    public void setDeduction(String deduction) {
        this.deduction = deduction;
    }

    public String getUserMoney() {
        return userMoney;
    }

    public void setUserMoney(String userMoney) {
        this.userMoney = userMoney;
    }

    public String getFrozenMoney() {
        return frozenMoney;
    }

    public void setFrozenMoney(String frozenMoney) {
        this.frozenMoney = frozenMoney;
    }

    public double getAmountMoney() {
        return amountMoney;
    }

    public void setAmountMoney(double amountMoney) {
        this.amountMoney = amountMoney;
    }

    public double getCountMoney() {
        return countMoney;
    }

    public void setCountMoney(double countMoney) {
        this.countMoney = countMoney;
    }

    public String getRedMoney() {
        return redMoney;
    }

    public void setRedMoney(String redMoney) {
        this.redMoney = redMoney;
    }

    public double getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(double rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }
}
