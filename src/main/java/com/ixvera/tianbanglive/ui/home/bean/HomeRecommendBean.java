/*
 * One home recommendation, which may be a goods item or a video, as told by the type string. It
 * carries separate id, videoId, goodsId and bidId fields. Goods data covers name, prices, sales
 * and picture, and video data covers the cover image and duration. Setters exist only for id,
 * type, goodsId and goodsName.
 */
package com.ixvera.tianbanglive.ui.home.bean;

/**
 * description：首页推荐商品/视频
 */
public class HomeRecommendBean {

    private String id;
    /**
     * type is a plain string. This class does not check its values or which other fields go with
     * each one.
     */
    private String type;
    private String videoId;
    private String goodsId;
    private String bidId;
    private String goodsName;
    private String promotionPrice;
    private String price;
    private String realSales;
    private String picture;
    private String videoPic;
    /**
     * videoDuration is a string, so any time formatting happens where it is shown.
     */
    private String videoDuration;
    /**
     * coupon is a single string, not a list of coupon objects.
     */
    private String coupon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getBidId() {
        return bidId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getRealSales() {
        return realSales;
    }

    public String getPicture() {
        return picture;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public String getCoupon() {
        return coupon;
    }
}
