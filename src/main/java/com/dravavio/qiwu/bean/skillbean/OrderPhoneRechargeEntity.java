package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/**
 * 话费充值订单
 */
public class OrderPhoneRechargeEntity implements Serializable {
    private String phoneNumber;
    private String attribution;
    private String operator;
    private String denomination;
    private String price;
    private String amount;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getAttribution() {
        return attribution;
    }

    public String getOperator() {
        return operator;
    }

    public String getDenomination() {
        return denomination;
    }

    public String getPrice() {
        return price;
    }

    public String getAmount() {
        return amount;
    }
}
