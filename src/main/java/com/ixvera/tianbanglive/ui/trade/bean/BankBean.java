/*
 * Holds one bank card record as plain strings plus two flags, read and written only through
 * getter/setter pairs with no validation or conversion. It is Serializable, so a whole instance
 * can be put into an Intent or Bundle extra.
 */
package com.ixvera.tianbanglive.ui.trade.bean;

import java.io.Serializable;

public class BankBean implements Serializable {

    private String bankCardNo;
    private String bankCardNoSert;
    private String bindState;
    private String bankCardPro;
    private String bindTime;
    private String phone;
    private String bindMethod;
    private String cardType;
    private String bankName;
    /**
     * Both flags are primitives, so an instance whose setters were never called reads false, never
     * null.
     */
    private boolean isSafeCard;
    /**
     * Selection flag with its own accessor pair isSelect/setSelect; nothing else in this class
     * reads or changes it.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getBankCardNoSert() {
        return bankCardNoSert;
    }

    public void setBankCardNoSert(String bankCardNoSert) {
        this.bankCardNoSert = bankCardNoSert;
    }

    public String getBindState() {
        return bindState;
    }

    public void setBindState(String bindState) {
        this.bindState = bindState;
    }

    public String getBankCardPro() {
        return bankCardPro;
    }

    public void setBankCardPro(String bankCardPro) {
        this.bankCardPro = bankCardPro;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBindTime() {
        return bindTime;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBindMethod() {
        return bindMethod;
    }

    public void setBindMethod(String bindMethod) {
        this.bindMethod = bindMethod;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * These accessor names keep the field's "is" prefix (isIsSafeCard/setIsSafeCard), so under
     * JavaBeans naming the property is "isSafeCard", while the selection flag's property is
     * "select".
     */
    public boolean isIsSafeCard() {
        return isSafeCard;
    }

    public void setIsSafeCard(boolean isSafeCard) {
        this.isSafeCard = isSafeCard;
    }
}
