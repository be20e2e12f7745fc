/*
 * Holds one flash-sale time slot with its id, start and end times, display text, status, a
 * selection flag and the featured goods of that slot. The selection flag lives only on the client
 * and starts as false. The nested goods object can be read through getSeckill() but has no setter
 * here, so it stays null unless it is filled in some other way.
 */
package com.ixvera.tianbanglive.ui.home.bean;

/**
 * description：限时抢购时间段
 */
public class LimitTitleBean {

    private String id;
    private String startTime;
    private String endTime;
    /**
     * Display text for the slot. It is stored apart from the start and end times, and this class
     * never derives one from the other.
     */
    private String time;
    /**
     * The status is held as text, not as an enum or boolean, so callers compare it as a string.
     */
    private String isTimeStatus;
    /**
     * UI selection state with a getter and a setter, defaulting to false. It is the only field in
     * the class that is not a String or a nested object.
     */
    private boolean select;
    /**
     * This is null until it is filled, so callers of getSeckill() need a null check before reading
     * goods fields.
     */
    private SeckillBean seckill;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIsTimeStatus() {
        return isTimeStatus;
    }

    public void setIsTimeStatus(String isTimeStatus) {
        this.isTimeStatus = isTimeStatus;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public SeckillBean getSeckill() {
        return seckill;
    }

    /**
     * Describes the one featured goods of a slot. Unlike LimitTimeBean, the sale count is an int
     * here, and the original stock is also carried.
     */
    public static class SeckillBean {
        private String goodsId;
        private String goodsPicture;
        private String goodsName;
        private String seckillPrice;
        private String goodsPrice;
        /**
         * Both counts are ints and default to 0. Neither has a setter in this class.
         */
        private int seckillNum;
        private int originalStock;
        private String startTime;
        private String endTime;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsPicture() {
            return goodsPicture;
        }

        public void setGoodsPicture(String goodsPicture) {
            this.goodsPicture = goodsPicture;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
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

        public int getSeckillNum() {
            return seckillNum;
        }

        public int getOriginalStock() {
            return originalStock;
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

    }
}
