/*
 * Plain data holder for one flash-sale goods entry: its goods, prices, sale progress, stock,
 * reminder flag and time window. Nothing is checked or derived here, so every String field stays
 * null until set. The sale price, sale count, ratio and start time have a getter but no setter in
 * this class.
 */
package com.ixvera.tianbanglive.ui.home.bean;

/**
 * description：限时抢购商品
 */
public class LimitTimeBean {

    private String id;
    private String goodsId;
    private String goodsName;
    private String goodsPicture;
    /**
     * Both prices are kept as text, so any comparison or arithmetic must parse them first. No
     * number format is enforced here.
     */
    private String seckillPrice;
    private String goodsPrice;
    private String seckillNum;
    /**
     * The ratio is the only fractional field. Its range is not checked here, and it defaults to
     * 0.0.
     */
    private double seckillRatio;
    /**
     * Stock is held as an int and reads 0 if it was never set.
     */
    private int stock;
    private String isRemind;
    private String startTime;
    private String endTime;
    /**
     * The flag can be written through its setter but has no getter in this class. It defaults to
     * false.
     */
    private boolean toSnapUp;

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

    public String getGoodsPicture() {
        return goodsPicture;
    }

    public void setGoodsPicture(String goodsPicture) {
        this.goodsPicture = goodsPicture;
    }

    public String getSeckillPrice() {
        return seckillPrice;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getSeckillNum() {
        return seckillNum;
    }

    public double getSeckillRatio() {
        return seckillRatio;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getIsRemind() {
        return isRemind;
    }

    public void setIsRemind(String isRemind) {
        this.isRemind = isRemind;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setToSnapUp(boolean toSnapUp) {
        this.toSnapUp = toSnapUp;
    }
}
