package com.renberia.life.entity;

import java.io.Serializable;

/**
 * 钱包预支付单。
 */
public class WalletPrepayEntity implements Serializable {

    private String id;
    private String amount;
    private String status;
    private String currencyType;
    private String currAutoPaymentBalance;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public String getCurrAutoPaymentBalance() {
        return currAutoPaymentBalance;
    }

    public void setCurrAutoPaymentBalance(String currAutoPaymentBalance) {
        this.currAutoPaymentBalance = currAutoPaymentBalance;
    }
}
