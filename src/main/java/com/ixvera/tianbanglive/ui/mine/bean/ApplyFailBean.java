/*
 * Holds a shop application record together with a separate mark string, as a plain data holder
 * with getters and setters and no logic. Both the outer class and the nested ShopApplyBean
 * implement Serializable, so an instance can be put in an Intent extra or Bundle and rebuilt on
 * the other side. Every stored value must then be serializable too. The String, int, double and
 * nested-bean fields are, while paytimeBzj is typed Object and depends on what is stored in it.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the default computed id is used. Adding, removing or
 * retyping fields changes that id, and data serialized before the change can then fail to read
 * back.
 */
public class ApplyFailBean implements Serializable {

    /**
     * Null until set, since nothing here creates a default ShopApplyBean; callers must check it
     * before reading its fields.
     */
    private ShopApplyBean shopApply;
    /**
     * Kept beside shopApply, not inside it; the class only gets and sets it.
     */
    private String mark;

    public ShopApplyBean getShopApply() {
        return shopApply;
    }

    public void setShopApply(ShopApplyBean shopApply) {
        this.shopApply = shopApply;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    /**
     * A static nested class, so it can be created and serialized without an outer ApplyFailBean
     * instance and carries no reference to one.
     */
    public static class ShopApplyBean implements Serializable {

        /**
         * Identifiers and names are kept as strings, so no numeric parsing or range check happens
         * here.
         */
        private String id;
        private String userId;
        private String shopName;
        private String shopProtocol;
        /**
         * A primitive int, so a value that was never set reads as 0 and cannot be told apart from
         * a real 0.
         */
        private int shopQc;
        private String businessLicense;
        private String businessLicenceNumberElectronic;
        private String shopCategoryId;
        private String trademarkCertificate;
        private String authCertificate;
        private String contactsName;
        private String contactsCardNo;
        private String contactsCardFront;
        private String contactsCardContrary;
        private String contactsPhone;
        private String contactsAreap;
        private String contactsAreac;
        private String contactsAddressDetail;
        private String shopAreap;
        private String shopAreac;
        private String shopAddressDetail;
        private String shopLogo;
        /**
         * applyState is a String while auditState is an int, so compare applyState with equals and
         * auditState with ==.
         */
        private String applyState;
        private String createTime;
        private String updateTime;
        private String createBy;
        private String updateBy;
        /**
         * A double holds the amount as binary floating point, so arithmetic on such values can
         * carry rounding error; for example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double moneyBzj;
        private String weatherBzj;
        /**
         * Typed Object, so any value may be stored and a caller must cast on read. To serialize,
         * the stored object must itself be Serializable, or writing fails with
         * NotSerializableException.
         */
        private Object paytimeBzj;
        /**
         * Defaults to 0 when never set, like shopQc.
         */
        private int auditState;
        private String applyMessage;
        private String applyType;

        /**
         * Setters store the reference as given, with no null check or trimming, and the getters
         * return it unchanged.
         */
        public String getApplyType() {
            return applyType;
        }

        public void setApplyType(String applyType) {
            this.applyType = applyType;
        }

        public String getApplyMessage() {
            return applyMessage;
        }

        public void setApplyMessage(String applyMessage) {
            this.applyMessage = applyMessage;
        }

        /**
         * Declared among the accessors but an ordinary field like those above; its position in the
         * class has no effect.
         */
        private String shopId;

        public String getApplyState() {
            return applyState;
        }

        public void setApplyState(String applyState) {
            this.applyState = applyState;
        }

        public int getAuditState() {
            return auditState;
        }

        public void setAuditState(int auditState) {
            this.auditState = auditState;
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

        public String getBusinessLicense() {
            return businessLicense;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
        }

        public String getChaopinNo() {
            return chaopinNo;
        }

        public void setChaopinNo(String chaopinNo) {
            this.chaopinNo = chaopinNo;
        }

        /**
         * Like shopId and userName, chaopinNo is declared after its accessors, which Java allows
         * because a method may use a field declared later in the class.
         */
        private String chaopinNo;

        public String getContactsAddressDetail() {
            return contactsAddressDetail;
        }

        public void setContactsAddressDetail(String contactsAddressDetail) {
            this.contactsAddressDetail = contactsAddressDetail;
        }

        public String getContactsAreac() {
            return contactsAreac;
        }

        public void setContactsAreac(String contactsAreac) {
            this.contactsAreac = contactsAreac;
        }

        public String getContactsAreap() {
            return contactsAreap;
        }

        public void setContactsAreap(String contactsAreap) {
            this.contactsAreap = contactsAreap;
        }

        public String getContactsCardContrary() {
            return contactsCardContrary;
        }

        public void setContactsCardContrary(String contactsCardContrary) {
            this.contactsCardContrary = contactsCardContrary;
        }

        public String getContactsCardFront() {
            return contactsCardFront;
        }

        public void setContactsCardFront(String contactsCardFront) {
            this.contactsCardFront = contactsCardFront;
        }

        public String getContactsCardNo() {
            return contactsCardNo;
        }

        public void setContactsCardNo(String contactsCardNo) {
            this.contactsCardNo = contactsCardNo;
        }

        public String getContactsName() {
            return contactsName;
        }

        public void setContactsName(String contactsName) {
            this.contactsName = contactsName;
        }

        public String getContactsPhone() {
            return contactsPhone;
        }

        public void setContactsPhone(String contactsPhone) {
            this.contactsPhone = contactsPhone;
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns 0.0 if the value was never set.
         */
        public double getMoneyBzj() {
            return moneyBzj;
        }

        public void setMoneyBzj(double moneyBzj) {
            this.moneyBzj = moneyBzj;
        }

        /**
         * Returns the raw stored object; no conversion happens here.
         */
        public Object getPaytimeBzj() {
            return paytimeBzj;
        }

        public void setPaytimeBzj(Object paytimeBzj) {
            this.paytimeBzj = paytimeBzj;
        }

        public String getShopAddressDetail() {
            return shopAddressDetail;
        }

        public void setShopAddressDetail(String shopAddressDetail) {
            this.shopAddressDetail = shopAddressDetail;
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

        public String getShopCategoryId() {
            return shopCategoryId;
        }

        public void setShopCategoryId(String shopCategoryId) {
            this.shopCategoryId = shopCategoryId;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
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

        public String getShopProtocol() {
            return shopProtocol;
        }

        public void setShopProtocol(String shopProtocol) {
            this.shopProtocol = shopProtocol;
        }

        public int getShopQc() {
            return shopQc;
        }

        public void setShopQc(int shopQc) {
            this.shopQc = shopQc;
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

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getWeatherBzj() {
            return weatherBzj;
        }

        public void setWeatherBzj(String weatherBzj) {
            this.weatherBzj = weatherBzj;
        }

        /**
         * Also declared after its accessors; an ordinary String field that is null until set.
         */
        private String userName;
    }
}
