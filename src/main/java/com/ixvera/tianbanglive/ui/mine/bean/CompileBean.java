/*
 * Describes one row of an editable list: an id, picture, duration, name, price and sales, plus a
 * select flag. The flag is false for every new instance until setSelect is called, so nothing
 * starts out checked.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

/**
 * 编辑（删除）我的视频列表条目
 */
public class CompileBean {

    private boolean select;
    private String id;
    private String picture;
    /**
     * Duration, price and sales are all Strings, so any arithmetic on them needs parsing first.
     */
    private String videoDuration;
    private String goodsName;
    private String price;
    private String realSales;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPicture() {
        return picture;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPrice() {
        return price;
    }

    public String getRealSales() {
        return realSales;
    }
}
