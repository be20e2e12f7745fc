/*
 * Pairs a gift's name with a mutable select flag, which starts false.
 */
package com.ixvera.tianbanglive.ui.live.socket;

/**
 * 礼物
 */
public class GiftInfoBean {
    private String giftname;
    private boolean select;

    public String getGiftname() {
        return giftname;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
