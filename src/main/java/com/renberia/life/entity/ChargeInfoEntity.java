package com.renberia.life.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 话费充值信息：充值号码、档位列表、所选金额。
 */
public class ChargeInfoEntity implements Serializable {

    private PhoneContactEntity contact;
    private ArrayList<ChargeFeeEntity> feeList;
    private String money;
    private int moneyIndex;

    public ChargeInfoEntity() {
        moneyIndex = -1;
    }

    public PhoneContactEntity getContact() {
        return contact;
    }

    public void setContact(PhoneContactEntity contact) {
        this.contact = contact;
    }

    public ArrayList<ChargeFeeEntity> getFeeList() {
        return feeList;
    }

    public void setFeeList(ArrayList<ChargeFeeEntity> feeList) {
        this.feeList = feeList;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getMoneyIndex() {
        return moneyIndex;
    }

    public void setMoneyIndex(int moneyIndex) {
        this.moneyIndex = moneyIndex;
    }
}
