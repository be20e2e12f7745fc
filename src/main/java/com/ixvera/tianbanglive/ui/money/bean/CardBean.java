/*
 * Holds one collected card with its id, name and owned count; cardName has a getter but no setter.
 */
package com.ixvera.tianbanglive.ui.money.bean;

/**
 * 集卡：卡片及持有数量
 */
public class CardBean {
    private String id;
    private String cardName;
    private int num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCardName() {
        return cardName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
