/*
 * One tier of a tiered price: a quantity num and the price at that tier, both strings; only num
 * has a setter.
 */
package com.ixvera.tianbanglive.ui.home.bean;

/**
 * 阶梯价格
 */
public class LadderPriceBean {
    private String num;
    private String price;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPrice() {
        return price;
    }
}
