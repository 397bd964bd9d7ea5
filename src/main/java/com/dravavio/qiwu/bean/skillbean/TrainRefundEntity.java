package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/**
 * 火车票退票费用
 */
public class TrainRefundEntity implements Serializable {
    private String ticketPrice;
    private String chargeFee;
    private String fixChargeFee;
    private String refundFee;

    public String getTicketPrice() {
        return ticketPrice;
    }

    public String getChargeFee() {
        return chargeFee;
    }

    public String getFixChargeFee() {
        return fixChargeFee;
    }

    public String getRefundFee() {
        return refundFee;
    }
}
