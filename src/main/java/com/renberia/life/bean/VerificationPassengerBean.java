/*
 * A plain mutable holder for a passenger record: document name, number and type, contact mobile,
 * id, expiry text and integer status flags. It uses getter and setter pairs with no checking. Its
 * fields match Passenger12306Bean one for one, apart from that class's extend field, which this
 * one lacks.
 */
package com.renberia.life.bean;

/**
 * @ClassName: VerificationPassengerBean
 */

public class VerificationPassengerBean {

    /**
     * certificateType : 1
     * emailVerifyStatus : 0
     * expireTime : -1
     * isSelf : 1
     * mobileVerifyStatus : 1
     * passengerType : 1
     * verifyCode : 2
     * verifyStatus : 1
     */

    private String certificateName;
    /**
     * The document number is stored as a String, so leading zeros and letters are preserved.
     */
    private String certificateNo;
    private int certificateType;
    /**
     * The contact mobile is kept as text with no format check.
     */
    private String contactMobile;
    private int emailVerifyStatus;
    /**
     * Expiry is text. The sample lists -1 here, so it is not guaranteed to be a date.
     */
    private String expireTime;
    private String id;
    /**
     * The int flags default to 0 when unset, which looks the same as an explicit 0 value.
     */
    private int isSelf;
    private int mobileVerifyStatus;
    private int passengerType;
    private int verifyCode;
    private int verifyStatus;

    public String getCertificateName() {
        return certificateName;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public int getCertificateType() {
        return certificateType;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public int getEmailVerifyStatus() {
        return emailVerifyStatus;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getId() {
        return id;
    }

    public int getIsSelf() {
        return isSelf;
    }

    public int getMobileVerifyStatus() {
        return mobileVerifyStatus;
    }

    public int getPassengerType() {
        return passengerType;
    }

    public int getVerifyCode() {
        return verifyCode;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public void setCertificateType(int certificateType) {
        this.certificateType = certificateType;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setEmailVerifyStatus(int emailVerifyStatus) {
        this.emailVerifyStatus = emailVerifyStatus;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsSelf(int isSelf) {
        this.isSelf = isSelf;
    }

    public void setMobileVerifyStatus(int mobileVerifyStatus) {
        this.mobileVerifyStatus = mobileVerifyStatus;
    }

    public void setPassengerType(int passengerType) {
        this.passengerType = passengerType;
    }

    public void setVerifyCode(int verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }
}
