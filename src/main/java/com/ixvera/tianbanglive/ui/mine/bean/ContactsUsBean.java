/*
 * Holds contact details as strings: phone numbers and times for online and call service, plus
 * company name, address, website, email and a wecat value. Each has a getter and setter, with no
 * validation or formatting.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

/**
 * Does not implement Serializable, so it cannot be passed as a Serializable extra.
 */
public class ContactsUsBean {

    /**
     * Phone numbers are kept as strings, so leading zeros and symbols such as + are kept as given;
     * nothing checks their format.
     */
    private String onlineCustomerServiceTel;
    /**
     * Times are free-form strings and are never parsed into a time type here.
     */
    private String onlineCustomerServiceTime;
    private String callCustomerServiceTime;
    private String callCustomerServiceTel;
    private String company;
    private String companyAddress;
    /**
     * Stored as given and null if never set, so a caller that shows or opens it must check first.
     */
    private String officialWebsite;
    private String companyEmail;
    private String wecat;

    public String getWecat() {
        return wecat;
    }

    public void setWecat(String wecat) {
        this.wecat = wecat;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }

    public void setCompanyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
    }

    public String getOfficialWebsite() {
        return officialWebsite;
    }

    public void setOfficialWebsite(String officialWebsite) {
        this.officialWebsite = officialWebsite;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getOnlineCustomerServiceTel() {
        return onlineCustomerServiceTel;
    }

    public void setOnlineCustomerServiceTel(String onlineCustomerServiceTel) {
        this.onlineCustomerServiceTel = onlineCustomerServiceTel;
    }

    public String getOnlineCustomerServiceTime() {
        return onlineCustomerServiceTime;
    }

    public void setOnlineCustomerServiceTime(String onlineCustomerServiceTime) {
        this.onlineCustomerServiceTime = onlineCustomerServiceTime;
    }

    public String getCallCustomerServiceTime() {
        return callCustomerServiceTime;
    }

    public void setCallCustomerServiceTime(String callCustomerServiceTime) {
        this.callCustomerServiceTime = callCustomerServiceTime;
    }

    public String getCallCustomerServiceTel() {
        return callCustomerServiceTel;
    }

    public void setCallCustomerServiceTel(String callCustomerServiceTel) {
        this.callCustomerServiceTel = callCustomerServiceTel;
    }
}
