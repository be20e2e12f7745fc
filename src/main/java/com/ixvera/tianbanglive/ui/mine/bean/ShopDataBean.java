/*
 * Holds one shop's profile as plain data: its own and its owner's ids, name and logo, scores and
 * counts, state code, licence and certificate texts, contact and area fields, follow and
 * collection flags, and two untyped lists. Every accessor only stores or returns its field, so
 * nothing is validated, converted or derived. Numeric fields stay 0 and object fields null until a
 * setter runs, so a reader cannot tell an unset score from a real zero.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

import java.util.List;

public class ShopDataBean {

    private String id;
    private String userId;
    private String shopName;
    private String shopLogo;
    /**
     * Counts and scores are plain ints with no bounds checks, so negative or very large values
     * pass through unchanged.
     */
    private int shopCollect;
    private int shopScore;
    private int shopDescribeScore;
    private String createBy;
    /**
     * Times are kept as strings with no parsing; only updateTime differs, being typed as Object.
     */
    private String createTime;
    private String updateBy;
    /**
     * Typed as Object, so it can hold a value of any type or null, and a caller must check its
     * type before casting.
     */
    private Object updateTime;
    private String shopCreateTime;
    private String shopEndTime;
    /**
     * An int code stored as given; this class gives no meaning to any of its values.
     */
    private int shopState;
    private String businessLicenceNumberElectronic;
    /**
     * shopAreap and shopAreac are separate strings stored as given, and nothing here ties one to
     * the other.
     */
    private String shopAreap;
    private String shopAreac;
    private String shopKeywords;
    private String shopPhone;
    private String shopAddress;
    private String shopDescription;
    private String shopCloseInfo;
    /**
     * isCollection and isFocus are strings, not booleans, so callers compare their text instead of
     * testing a flag; null means the setter never ran.
     */
    private String isCollection;
    private int attentionNum;
    private int thatViews;
    private String isFocus;
    private String authCertificate;
    private String trademarkCertificate;
    private int logisticsScore;

    /**
     * Text like the other string fields, so it must be parsed before any arithmetic.
     */
    private String moneyBzj;

    public String getMoneyBzj() {
        return moneyBzj;
    }

    public void setMoneyBzj(String moneyBzj) {
        this.moneyBzj = moneyBzj;
    }

    /**
     * Both lists use a wildcard element type, so readers get elements only as Object and can add
     * nothing but null; the getters return the stored lists themselves.
     */
    private List<?> cartList;
    private List<?> recommendGoodsList;

    public int getAttentionNum() {
        return attentionNum;
    }

    public void setAttentionNum(int attentionNum) {
        this.attentionNum = attentionNum;
    }

    public String getAuthCertificate() {
        return authCertificate;
    }

    public void setAuthCertificate(String authCertificate) {
        this.authCertificate = authCertificate;
    }

    public String getBusinessLicenceNumberElectronic() {
        return businessLicenceNumberElectronic;
    }

    public void setBusinessLicenceNumberElectronic(String businessLicenceNumberElectronic) {
        this.businessLicenceNumberElectronic = businessLicenceNumberElectronic;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Reads goodsDescribeScore, which is declared at the end of the class; where a field is
     * declared does not affect access to it.
     */
    public int getGoodsDescribeScore() {
        return goodsDescribeScore;
    }

    public void setGoodsDescribeScore(int goodsDescribeScore) {
        this.goodsDescribeScore = goodsDescribeScore;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public String getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(String isFocus) {
        this.isFocus = isFocus;
    }

    public int getLogisticsScore() {
        return logisticsScore;
    }

    public void setLogisticsScore(int logisticsScore) {
        this.logisticsScore = logisticsScore;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getShopAreac() {
        return shopAreac;
    }

    public void setShopAreac(String shopAreac) {
        this.shopAreac = shopAreac;
    }

    public String getShopAreap() {
        return shopAreap;
    }

    public void setShopAreap(String shopAreap) {
        this.shopAreap = shopAreap;
    }

    public String getShopCloseInfo() {
        return shopCloseInfo;
    }

    public void setShopCloseInfo(String shopCloseInfo) {
        this.shopCloseInfo = shopCloseInfo;
    }

    public int getShopCollect() {
        return shopCollect;
    }

    public void setShopCollect(int shopCollect) {
        this.shopCollect = shopCollect;
    }

    public String getShopCreateTime() {
        return shopCreateTime;
    }

    public void setShopCreateTime(String shopCreateTime) {
        this.shopCreateTime = shopCreateTime;
    }

    public int getShopDescribeScore() {
        return shopDescribeScore;
    }

    public void setShopDescribeScore(int shopDescribeScore) {
        this.shopDescribeScore = shopDescribeScore;
    }

    public String getShopDescription() {
        return shopDescription;
    }

    public void setShopDescription(String shopDescription) {
        this.shopDescription = shopDescription;
    }

    public String getShopEndTime() {
        return shopEndTime;
    }

    public void setShopEndTime(String shopEndTime) {
        this.shopEndTime = shopEndTime;
    }

    public String getShopKeywords() {
        return shopKeywords;
    }

    public void setShopKeywords(String shopKeywords) {
        this.shopKeywords = shopKeywords;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public int getShopScore() {
        return shopScore;
    }

    public void setShopScore(int shopScore) {
        this.shopScore = shopScore;
    }

    public int getShopState() {
        return shopState;
    }

    public void setShopState(int shopState) {
        this.shopState = shopState;
    }

    public int getThatViews() {
        return thatViews;
    }

    public void setThatViews(int thatViews) {
        this.thatViews = thatViews;
    }

    public String getTrademarkCertificate() {
        return trademarkCertificate;
    }

    public void setTrademarkCertificate(String trademarkCertificate) {
        this.trademarkCertificate = trademarkCertificate;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    /**
     * Returns the stored Object as is, leaving the caller to decide how to read it.
     */
    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<?> getCartList() {
        return cartList;
    }

    public void setCartList(List<?> cartList) {
        this.cartList = cartList;
    }

    public List<?> getRecommendGoodsList() {
        return recommendGoodsList;
    }

    public void setRecommendGoodsList(List<?> recommendGoodsList) {
        this.recommendGoodsList = recommendGoodsList;
    }

    /**
     * Like the other int scores, it reads 0 until setGoodsDescribeScore is called.
     */
    private int goodsDescribeScore;
}
