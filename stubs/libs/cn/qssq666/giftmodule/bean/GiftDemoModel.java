/*
 * 替身（stand-in）：代替礼物横条库 giftmodule（cn.qssq666，仓库里没有）的 bean.GiftDemoModel。
 */
package cn.qssq666.giftmodule.bean;

import cn.qssq666.giftmodule.interfacei.GiftModelI;

public class GiftDemoModel implements GiftModelI {
    private int id;
    private String image;
    private String title;

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
