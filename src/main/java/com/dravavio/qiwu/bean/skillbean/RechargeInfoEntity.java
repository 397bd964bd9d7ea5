package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

/**
 * 话费充值信息（号码与面额列表）
 */
public class RechargeInfoEntity implements Serializable {
    private Contact contact;
    private List<RechargeFeeEntity> feeList;
    private int moneyIndex;

    public Contact getContact() {
        return contact;
    }

    public List<RechargeFeeEntity> getFeeList() {
        return feeList;
    }

    public int getMoneyIndex() {
        return moneyIndex;
    }

    /**
     * 充值号码
     */
    public static class Contact implements Serializable {
        private String name;
        private String number;

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }
    }
}
