/*
 * Wraps a member record: a member type string and a business user id at the top level, plus a
 * nested MemberInfoBean carrying account, contact, company, legal-representative, contract and
 * check details. Callers fill and read every value through plain getter/setter pairs, and no
 * method computes, validates or converts anything. The outer class is Serializable and holds the
 * nested bean by reference, so both are reached through the same outer object.
 */
package com.ixvera.tianbanglive.ui.trade.bean;

import java.io.Serializable;

public class TradeQiYeBean implements Serializable {

    private String memberType;
    /**
     * Null until setMemberInfo is called; getMemberInfo returns this same reference, so changes
     * made through the returned object show up in this instance.
     */
    private MemberInfoBean memberInfo;
    private String bizUserId;

    public MemberInfoBean getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(MemberInfoBean memberInfo) {
        this.memberInfo = memberInfo;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getBizUserId() {
        return bizUserId;
    }

    public void setBizUserId(String bizUserId) {
        this.bizUserId = bizUserId;
    }

    /**
     * Static nested type, so it can be created without an outer instance; it only stores values
     * and has no link back to the outer memberType or bizUserId.
     */
    public static class MemberInfoBean {

        private String accountNo;
        /**
         * bankName is separate from parentBankName and unionBank; each has its own accessor pair
         * and none is derived from another.
         */
        private String bankName;
        private String phone;
        /**
         * The int fields (identityType, authType, status and the two OCR comparison results) are
         * primitives, so an unset value reads 0 rather than null; what their numbers mean is
         * decided by the code that sets them.
         */
        private int identityType;
        /**
         * The two boolean flags likewise default to false, and their accessors keep the "is"
         * prefix (isIsPhoneChecked, isIsSignContract), giving JavaBeans property names
         * "isPhoneChecked" and "isSignContract".
         */
        private boolean isPhoneChecked;
        /**
         * Times such as checkTime and signContractTime stay raw strings; no parsing or format
         * check happens here.
         */
        private String checkTime;
        private String resultInfo;
        private String unionBank;
        private String signContractTime;
        private String contractNo;
        private int authType;
        private int status;
        /**
         * userId is its own field, separate from the outer bizUserId, and nothing here keeps the
         * two in step.
         */
        private String userId;
        private String legalName;
        private String companyName;
        private String uniCredit;
        private int ocrRegnumComparisonResult;
        private String parentBankName;
        private int ocrIdcardComparisonResult;
        private String legalIds;
        private boolean isSignContract;
        private String legalPhone;
        private String companyAddress;

        public String getLegalPhone() {
            return legalPhone;
        }

        public void setLegalPhone(String legalPhone) {
            this.legalPhone = legalPhone;
        }

        public boolean isIsSignContract() {
            return isSignContract;
        }

        public void setIsSignContract(boolean isSignContract) {
            this.isSignContract = isSignContract;
        }

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public String getUnionBank() {
            return unionBank;
        }

        public void setUnionBank(String unionBank) {
            this.unionBank = unionBank;
        }



        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getUniCredit() {
            return uniCredit;
        }

        public void setUniCredit(String uniCredit) {
            this.uniCredit = uniCredit;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public int getOcrRegnumComparisonResult() {
            return ocrRegnumComparisonResult;
        }

        public void setOcrRegnumComparisonResult(int ocrRegnumComparisonResult) {
            this.ocrRegnumComparisonResult = ocrRegnumComparisonResult;
        }

        public String getParentBankName() {
            return parentBankName;
        }

        public void setParentBankName(String parentBankName) {
            this.parentBankName = parentBankName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public boolean isIsPhoneChecked() {
            return isPhoneChecked;
        }

        public void setIsPhoneChecked(boolean isPhoneChecked) {
            this.isPhoneChecked = isPhoneChecked;
        }

        public String getResultInfo() {
            return resultInfo;
        }

        public void setResultInfo(String resultInfo) {
            this.resultInfo = resultInfo;
        }

        public String getLegalName() {
            return legalName;
        }

        public void setLegalName(String legalName) {
            this.legalName = legalName;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public void setCheckTime(String checkTime) {
            this.checkTime = checkTime;
        }

        public int getIdentityType() {
            return identityType;
        }

        public void setIdentityType(int identityType) {
            this.identityType = identityType;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public int getAuthType() {
            return authType;
        }

        public void setAuthType(int authType) {
            this.authType = authType;
        }

        public int getOcrIdcardComparisonResult() {
            return ocrIdcardComparisonResult;
        }

        public void setOcrIdcardComparisonResult(int ocrIdcardComparisonResult) {
            this.ocrIdcardComparisonResult = ocrIdcardComparisonResult;
        }

        public String getLegalIds() {
            return legalIds;
        }

        public void setLegalIds(String legalIds) {
            this.legalIds = legalIds;
        }

        public String getSignContractTime() {
            return signContractTime;
        }

        public void setSignContractTime(String signContractTime) {
            this.signContractTime = signContractTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
