package com.renberia.life.entity;

import java.io.Serializable;

/**
 * 钱包充值单状态。
 */
public class DepositsEntity implements Serializable {

    private String id;
    private String status;
    private String amount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
