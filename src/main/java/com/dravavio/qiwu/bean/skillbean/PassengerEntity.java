/*
 * Holds one passenger's identity, contact and booking flags as a mutable, Serializable bean,
 * filled through setters or the six-argument constructor and turned into JSON by toJson. Several
 * fields form loose pairs that are never kept in step: sex and gender, iDType/iDNumber and
 * cardType/cardNo, cname/name/lastName, and phoneNumber/contactPhone. Each of these changes only
 * through its own setter. The nested enum labels the passenger's fare kind, and priceTag stays
 * null until it is set.
 */
package com.dravavio.qiwu.bean.skillbean;

import com.dravavio.comm.util.GsonUtil;

import java.io.Serializable;

/**
 * 乘机人信息实体
 */
public class PassengerEntity implements Serializable {

    /**
     * Fixed so that instances written with Java serialization still read back after compatible
     * edits; changing it makes earlier serialized forms fail to load.
     */
    private static final long serialVersionUID = -3845183531777346952L;

    private int cardType;

    private int gender;

    private String cname;

    private String lastName;

    private String cardNo;

    private String contactId;

    private String name;

    private String fortOnlyId;

    private String contactPhone;

    /**
     * 是否是默认
     */
    private boolean defaultCon;

    /**
     * 是否显示为默认
     */
    private boolean showDefault;

    private String phoneNumber;

    private String birthday;

    private int iDType;

    /**
     * sex and ageType start at -1 rather than Java's default 0. A passenger from the no-argument
     * constructor reports -1 for both until a setter or the six-argument constructor supplies a
     * value.
     */
    private int sex = -1;

    private int ageType = -1;

    private int isAllowed = 0;

    private String passengerId;

    public FlightOrderTagEnum getPriceTag() {
        return priceTag;
    }

    public void setPriceTag(FlightOrderTagEnum priceTag) {
        this.priceTag = priceTag;
    }

    /**
     * Null for any instance whose setPriceTag was never called, including one built by either
     * constructor, so readers must handle a missing tag.
     */
    private FlightOrderTagEnum priceTag;

    private String iDNumber;

    /**
     * Java serialization stores enum constants by name, so renaming or removing a constant breaks
     * reading stored instances that hold it.
     */
    public enum FlightOrderTagEnum {
        ADULT, CHILD, CHILD_BUY_ADULT
    }


    public int getAgeType() {
        return ageType;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCardNo() {
        return cardNo;
    }

    public int getCardType() {
        return cardType;
    }

    public String getCname() {
        return cname;
    }

    public String getContactId() {
        return contactId;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getFortOnlyId() {
        return fortOnlyId;
    }

    public int getGender() {
        return gender;
    }

    public int getIsAllowed() {
        return isAllowed;
    }

    public String getLastName() {
        return lastName;
    }

    public String getName() {
        return name;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getSex() {
        return sex;
    }

    public String getiDNumber() {
        return iDNumber;
    }

    public int getiDType() {
        return iDType;
    }

    public boolean isDefaultCon() {
        return defaultCon;
    }

    public boolean isShowDefault() {
        return showDefault;
    }

    public void setAgeType(int ageType) {
        this.ageType = ageType;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setDefaultCon(boolean defaultCon) {
        this.defaultCon = defaultCon;
    }

    public void setFortOnlyId(String fortOnlyId) {
        this.fortOnlyId = fortOnlyId;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIsAllowed(int isAllowed) {
        this.isAllowed = isAllowed;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShowDefault(boolean showDefault) {
        this.showDefault = showDefault;
    }

    public void setiDNumber(String iDNumber) {
        this.iDNumber = iDNumber;
    }

    public void setiDType(int iDType) {
        this.iDType = iDType;
    }
    /**
     * Hands this whole instance to GsonUtil, so the content of the JSON depends on that helper's
     * settings rather than on toString.
     */
    public String toJson(){
        return GsonUtil.toJson(this);
    }

    public PassengerEntity() {
    }

    @Override
    public String toString() {
        // Leaves out cardType, gender, cardNo and phoneNumber, so this text cannot show those
        // values.
        return "PassengerEntity{" +
                "defaultCon=" + defaultCon +
                ", showDefault=" + showDefault +
                ", fortOnlyId='" + fortOnlyId + '\'' +
                ", birthday='" + birthday + '\'' +
                ", iDType=" + iDType +
                ", contactId='" + contactId + '\'' +
                ", sex=" + sex +
                ", ageType=" + ageType +
                ", isAllowed=" + isAllowed +
                ", iDNumber='" + iDNumber + '\'' +
                ", cname='" + cname + '\'' +
                ", name='" + name + '\'' +
                ", lastName='" + lastName + '\'' +
                ", contactPhone='" + contactPhone + '\'' +
                ", passengerId='" + passengerId + '\'' +
                ", priceTag=" + priceTag +
                '}';
    }

    /**
     * Sets only the six given fields, and every other field keeps its initializer: isAllowed is 0,
     * priceTag is null and both booleans are false. For example, new PassengerEntity(n, b, 1, 1,
     * id, 2) gives ageType 1 and sex 1, while gender stays 0.
     */
    public PassengerEntity(String cname, String birthday, int ageType, int sex, String iDNumber, int iDType) {
        this.birthday = birthday;
        this.iDType = iDType;
        this.sex = sex;
        this.ageType = ageType;
        this.iDNumber = iDNumber;
        this.cname = cname;
    }
}
