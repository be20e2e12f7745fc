/*
 * Holds one goods record as plain fields, each with a getter and a setter. No method here
 * computes, checks or converts anything: every value is stored and read back unchanged. Numbers
 * default to 0, and strings and lists to null, until set, so a reader cannot tell an unset field
 * from a real zero. Because the class is Serializable, a whole record can be written out as one
 * object, but only if every list it holds contains serializable elements. Some yes/no flags are
 * ints and others are strings, so each kind needs its own check.
 */
package com.ixvera.tianbanglive.ui.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping any field changes that id, and copies serialized before the change then fail to read
 * back with an InvalidClassException.
 */
public class IntegralListBean implements Serializable {

    /**
     * Plain int counter with no link to the other team fields: nothing here keeps it in step with
     * teamSuNum, joiner or teamSales.
     */
    private int teamGetNum;
    private int isRecommend;
    /**
     * First of several separate double amounts (diamond, gold, silver, bronze, ordinary, return,
     * promote). None is derived from price or from another amount here, so each must be set on its
     * own.
     */
    private double diamondMoney;
    private String keywords;
    private int evaluates;
    private String kfAccount;
    /**
     * An unset record reads 0 here, so this value alone cannot tell "no cap" from a cap of zero.
     */
    private int maxBuy; //商品单次最大购买量
    /**
     * The setter accepts any int, so a value such as 2 or -1 is stored as-is. Testing == 1 and
     * testing != 0 give different answers for such values.
     */
    private int isTeam;// 是否开启拼团：0-不开启，1-开启
    private String twoCategoryId;
    /**
     * Stored as an int while the money fields are double, so it holds whole units only. A value of
     * 12.5 cannot be kept here.
     */
    private int balance;
    /**
     * A binary floating-point double: 0.1 + 0.2 gives 0.30000000000000004. Sums of this and the
     * other double amounts need rounding or formatting before they are shown or compared for
     * equality.
     */
    private double price;
    /**
     * An int, so it holds only whole amounts, unlike the double price fields. It is separate from
     * the String isShowLowerLevelRebate, which has to be read on its own.
     */
    private int lowerLevelRebate;// 分享返利
    private int realSales;// 真实销量
    private double returnMoney;
    /**
     * The record's key, stored as a String: compare it with equals, not ==. It is null until set.
     */
    private String id;
    private String shopId;
    private int state;
    /**
     * Kept as raw text. This class neither parses nor checks its format, so each reader must parse
     * it and handle null or bad input.
     */
    private String seckillEndTime;// 秒杀结束时间
    private int stock;
    private String goodsName;
    /**
     * Stored independently of seckill and seckillEndTime. Setting one of these does not clear or
     * update the others.
     */
    private String secKillTimeId;
    private int userNumber;
    private double goldMoney;
    private String shopLogo;
    private String promoteId;// 参与的活动id
    private int isRestriction;
    private double promoteMoney;
    private int sort;
    /**
     * The setter stores any int, including 2 (not among the listed types) and the default 0. A
     * switch on this field therefore needs a default branch.
     */
    private int goodsType;//商品类型，1-商品，3-身边拼团，4-推广商品，5-分润商品,,6-优惠券商品
    private int purchasedGoodsAmount;
    private String videoPic;
    private int getType;
    private String brandId;
    /**
     * A String, not an int like lowerLevelRebate, so its value must be compared as text. It is
     * null when unset.
     */
    private String isShowLowerLevelRebate;
    /**
     * Not compared with price or promotionPrice here. Nothing ensures it is lower than either, or
     * that it is set when seckill is non-zero.
     */
    private double seckillPrice;//秒杀价
    /**
     * Stored independently of teamSales and joiner. No check here stops the counts from passing
     * this size.
     */
    private int teamSuNum;//成团人数
    private int isHot;// 是否热销商品：0-否，1-是
    private String threeCategoryId;// 三级分类id
    private int teamTime;// 拼团时长：多少小时
    private String code;// 商品编货号
    /**
     * Stored as a plain int, with no validation by the setter.
     */
    private int seckill;// 是否为秒杀活动：0-不是，和id判断哪种秒杀
    private double promotionPrice;// 优惠价
    private String qrcode;
    private String oneCategoryId;// 一级分类id
    /**
     * Kept as text rather than a boolean. "true".equals(getIsCollection()) treats null as not
     * collected, whereas calling equals on the field itself throws a NullPointerException when it
     * is unset.
     */
    private String isCollection;// 是否已收藏：true-是，false-否
    private String description;
    private String shopName;// 店铺名称
    /**
     * A text flag like isCollection. Compare it with "true".equals(...) so that a null value reads
     * as false.
     */
    private String isShowBalance;// 是否显示余额：true-是，false-否
    /**
     * A single String, not a list. This class defines no separator and does no splitting, so the
     * reader must split it and handle null or an empty string.
     */
    private String imgIdArray;// 轮播图字符串
    private int immediately;
    /**
     * A String, unlike the int flags around it. "1".equals(getDelFlag()) tests for deleted without
     * failing on null, and a record with this field unset reads as not deleted under that test.
     */
    private String delFlag;// 删除标记：0-未删，1-已删
    private int monthlySales;// 月销量
    /**
     * A double with no unit conversion here. Whatever unit the source uses is stored as given.
     */
    private double goodsWeight;// 商品重量，快递物流计费用
    private String goodsSpecFormat;// 商品规格格式
    private String videoUrl;// 视频url
    private String updateBy;
    /**
     * An int, so a fractional score such as 4.5 cannot be stored.
     */
    private int shopScore;// 店铺评分
    /**
     * An int, while most money fields are double, so only whole amounts fit.
     */
    private int giftPrice;
    private int isBoutique;
    private String parameter;// 参数
    private int isGift;
    private String varietyName;// 品种名称
    private int collects;// 收藏量
    private String introduction;// 商品简约简介（推荐理由）
    /**
     * An int, while seckillPrice and promotionPrice are double. A team price of 9.9 cannot be held
     * here.
     */
    private int teamPrice;// 拼团价
    private String exhibition;
    private int promotionType;// 推广方式：1-坑位费，2-直推奖金
    private String freightTemplateId;
    /**
     * Independent of couponVOList. A 1 here does not guarantee a non-null or non-empty list there,
     * and the reverse also holds.
     */
    private int coupon;// 优惠券：0-无，1-有
    private double silverMoney;
    private String goodsSecuritys;
    /**
     * Kept as text. LiveDataBean stores its own updateTime as an int, so the two cannot be
     * compared directly.
     */
    private String updateTime;
    private int isNew;
    private String aftersale;
    private String auditMessage;
    private String picture;
    private String brandKeywords;
    private String categoryIds;
    private String createBy;
    private double ordinaryMoney;//普通价
    private String createTime;
    private double bronzeMoney;// 铜牌价格
    /**
     * These counters are plain setters, so nothing keeps joiner, teamSales and teamSuNum
     * consistent with one another.
     */
    private int joiner;     // 已下单数
    private int teamSales;    // 团购总人数
    private String goodsCode;   // 商品编号
    private String categoryId;
    /**
     * A wildcard list accepts any element type, but reading it back yields only Object, so each
     * element needs a cast or an instanceof check. The setter keeps the caller's reference, so
     * later changes to that list show up in this record.
     */
    private List<?> goodsSkuList;
    /**
     * A list kept alongside the String goodsSecuritys. The two are stored separately and never
     * synced.
     */
    private List<?> goodsSecuritysList;
    private List<?> couponVOList;
    /**
     * A separate field from goodsSkuList. Setting one leaves the other unchanged, and either may
     * be null.
     */
    private List<?> skuList;
    private List<?> shopReduction;
    private List<?> recommendGoodsList;
    private List<?> evaluateVoList;

    public int getTeamGetNum() {
        return teamGetNum;
    }

    public void setTeamGetNum(int teamGetNum) {
        this.teamGetNum = teamGetNum;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public double getDiamondMoney() {
        return diamondMoney;
    }

    public void setDiamondMoney(double diamondMoney) {
        this.diamondMoney = diamondMoney;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public int getEvaluates() {
        return evaluates;
    }

    public void setEvaluates(int evaluates) {
        this.evaluates = evaluates;
    }

    public String getKfAccount() {
        return kfAccount;
    }

    public void setKfAccount(String kfAccount) {
        this.kfAccount = kfAccount;
    }

    public int getMaxBuy() {
        return maxBuy;
    }

    public void setMaxBuy(int maxBuy) {
        this.maxBuy = maxBuy;
    }

    public int getIsTeam() {
        return isTeam;
    }

    public void setIsTeam(int isTeam) {
        this.isTeam = isTeam;
    }

    public String getTwoCategoryId() {
        return twoCategoryId;
    }

    public void setTwoCategoryId(String twoCategoryId) {
        this.twoCategoryId = twoCategoryId;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    /**
     * Returns the stored double unrounded. Display code must choose its own precision.
     */
    public double getPrice() {
        return price;
    }

    /**
     * Accepts negatives, NaN and infinity without complaint, because no range check is made.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public int getLowerLevelRebate() {
        return lowerLevelRebate;
    }

    public void setLowerLevelRebate(int lowerLevelRebate) {
        this.lowerLevelRebate = lowerLevelRebate;
    }

    public int getRealSales() {
        return realSales;
    }

    public void setRealSales(int realSales) {
        this.realSales = realSales;
    }

    public double getReturnMoney() {
        return returnMoney;
    }

    public void setReturnMoney(double returnMoney) {
        this.returnMoney = returnMoney;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getSeckillEndTime() {
        return seckillEndTime;
    }

    public void setSeckillEndTime(String seckillEndTime) {
        this.seckillEndTime = seckillEndTime;
    }

    public int getStock() {
        return stock;
    }

    /**
     * Stores any int, negatives included. No check is made against maxBuy or sales counts.
     */
    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getSecKillTimeId() {
        return secKillTimeId;
    }

    public void setSecKillTimeId(String secKillTimeId) {
        this.secKillTimeId = secKillTimeId;
    }

    public int getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(int userNumber) {
        this.userNumber = userNumber;
    }

    public double getGoldMoney() {
        return goldMoney;
    }

    public void setGoldMoney(double goldMoney) {
        this.goldMoney = goldMoney;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getPromoteId() {
        return promoteId;
    }

    public void setPromoteId(String promoteId) {
        this.promoteId = promoteId;
    }

    public int getIsRestriction() {
        return isRestriction;
    }

    public void setIsRestriction(int isRestriction) {
        this.isRestriction = isRestriction;
    }

    public double getPromoteMoney() {
        return promoteMoney;
    }

    public void setPromoteMoney(double promoteMoney) {
        this.promoteMoney = promoteMoney;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getPurchasedGoodsAmount() {
        return purchasedGoodsAmount;
    }

    public void setPurchasedGoodsAmount(int purchasedGoodsAmount) {
        this.purchasedGoodsAmount = purchasedGoodsAmount;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    public int getGetType() {
        return getType;
    }

    public void setGetType(int getType) {
        this.getType = getType;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getIsShowLowerLevelRebate() {
        return isShowLowerLevelRebate;
    }

    public void setIsShowLowerLevelRebate(String isShowLowerLevelRebate) {
        this.isShowLowerLevelRebate = isShowLowerLevelRebate;
    }

    public double getSeckillPrice() {
        return seckillPrice;
    }

    public void setSeckillPrice(double seckillPrice) {
        this.seckillPrice = seckillPrice;
    }

    public int getTeamSuNum() {
        return teamSuNum;
    }

    public void setTeamSuNum(int teamSuNum) {
        this.teamSuNum = teamSuNum;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public String getThreeCategoryId() {
        return threeCategoryId;
    }

    public void setThreeCategoryId(String threeCategoryId) {
        this.threeCategoryId = threeCategoryId;
    }

    public int getTeamTime() {
        return teamTime;
    }

    public void setTeamTime(int teamTime) {
        this.teamTime = teamTime;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getSeckill() {
        return seckill;
    }

    public void setSeckill(int seckill) {
        this.seckill = seckill;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(double promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getOneCategoryId() {
        return oneCategoryId;
    }

    public void setOneCategoryId(String oneCategoryId) {
        this.oneCategoryId = oneCategoryId;
    }

    /**
     * Returns the raw string, possibly null. No conversion to boolean happens here.
     */
    public String getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getIsShowBalance() {
        return isShowBalance;
    }

    public void setIsShowBalance(String isShowBalance) {
        this.isShowBalance = isShowBalance;
    }

    /**
     * Returns the whole unsplit string exactly as it was set.
     */
    public String getImgIdArray() {
        return imgIdArray;
    }

    public void setImgIdArray(String imgIdArray) {
        this.imgIdArray = imgIdArray;
    }

    public int getImmediately() {
        return immediately;
    }

    public void setImmediately(int immediately) {
        this.immediately = immediately;
    }

    /**
     * Returns the text flag untouched. Null means the field was never set, which is distinct from
     * "0".
     */
    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public int getMonthlySales() {
        return monthlySales;
    }

    public void setMonthlySales(int monthlySales) {
        this.monthlySales = monthlySales;
    }

    public double getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(double goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getGoodsSpecFormat() {
        return goodsSpecFormat;
    }

    public void setGoodsSpecFormat(String goodsSpecFormat) {
        this.goodsSpecFormat = goodsSpecFormat;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public int getShopScore() {
        return shopScore;
    }

    public void setShopScore(int shopScore) {
        this.shopScore = shopScore;
    }

    public int getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(int giftPrice) {
        this.giftPrice = giftPrice;
    }

    public int getIsBoutique() {
        return isBoutique;
    }

    public void setIsBoutique(int isBoutique) {
        this.isBoutique = isBoutique;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public int getIsGift() {
        return isGift;
    }

    public void setIsGift(int isGift) {
        this.isGift = isGift;
    }

    public String getVarietyName() {
        return varietyName;
    }

    public void setVarietyName(String varietyName) {
        this.varietyName = varietyName;
    }

    public int getCollects() {
        return collects;
    }

    public void setCollects(int collects) {
        this.collects = collects;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getTeamPrice() {
        return teamPrice;
    }

    public void setTeamPrice(int teamPrice) {
        this.teamPrice = teamPrice;
    }

    public String getExhibition() {
        return exhibition;
    }

    public void setExhibition(String exhibition) {
        this.exhibition = exhibition;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }

    public String getFreightTemplateId() {
        return freightTemplateId;
    }

    public void setFreightTemplateId(String freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public int getCoupon() {
        return coupon;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public double getSilverMoney() {
        return silverMoney;
    }

    public void setSilverMoney(double silverMoney) {
        this.silverMoney = silverMoney;
    }

    public String getGoodsSecuritys() {
        return goodsSecuritys;
    }

    public void setGoodsSecuritys(String goodsSecuritys) {
        this.goodsSecuritys = goodsSecuritys;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public String getAftersale() {
        return aftersale;
    }

    public void setAftersale(String aftersale) {
        this.aftersale = aftersale;
    }

    public String getAuditMessage() {
        return auditMessage;
    }

    public void setAuditMessage(String auditMessage) {
        this.auditMessage = auditMessage;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getBrandKeywords() {
        return brandKeywords;
    }

    public void setBrandKeywords(String brandKeywords) {
        this.brandKeywords = brandKeywords;
    }

    public String getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public double getOrdinaryMoney() {
        return ordinaryMoney;
    }

    public void setOrdinaryMoney(double ordinaryMoney) {
        this.ordinaryMoney = ordinaryMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getBronzeMoney() {
        return bronzeMoney;
    }

    public void setBronzeMoney(double bronzeMoney) {
        this.bronzeMoney = bronzeMoney;
    }

    public int getJoiner() {
        return joiner;
    }

    public void setJoiner(int joiner) {
        this.joiner = joiner;
    }

    public int getTeamSales() {
        return teamSales;
    }

    public void setTeamSales(int teamSales) {
        this.teamSales = teamSales;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Returns the same list object that was set, not a copy, so adding to or clearing the result
     * changes this record. It is null when never set.
     */
    public List<?> getGoodsSkuList() {
        return goodsSkuList;
    }

    /**
     * Stores the reference as given, null included. Reading the list back does not replace null
     * with an empty list.
     */
    public void setGoodsSkuList(List<?> goodsSkuList) {
        this.goodsSkuList = goodsSkuList;
    }

    public List<?> getGoodsSecuritysList() {
        return goodsSecuritysList;
    }

    public void setGoodsSecuritysList(List<?> goodsSecuritysList) {
        this.goodsSecuritysList = goodsSecuritysList;
    }

    /**
     * Returns the stored reference, which may be null even when coupon is 1.
     */
    public List<?> getCouponVOList() {
        return couponVOList;
    }

    public void setCouponVOList(List<?> couponVOList) {
        this.couponVOList = couponVOList;
    }

    public List<?> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<?> skuList) {
        this.skuList = skuList;
    }

    public List<?> getShopReduction() {
        return shopReduction;
    }

    public void setShopReduction(List<?> shopReduction) {
        this.shopReduction = shopReduction;
    }

    public List<?> getRecommendGoodsList() {
        return recommendGoodsList;
    }

    public void setRecommendGoodsList(List<?> recommendGoodsList) {
        this.recommendGoodsList = recommendGoodsList;
    }

    /**
     * Returns the stored list reference, or null if none was set. As with the other list getters,
     * callers must handle null before iterating.
     */
    public List<?> getEvaluateVoList() {
        return evaluateVoList;
    }

    public void setEvaluateVoList(List<?> evaluateVoList) {
        this.evaluateVoList = evaluateVoList;
    }
}
