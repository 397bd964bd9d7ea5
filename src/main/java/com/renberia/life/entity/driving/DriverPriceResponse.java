package com.renberia.life.entity.driving;

import java.io.Serializable;

/**
 * 代驾估价结果。
 */
public class DriverPriceResponse implements Serializable {

    private String estimationFee;
    private int estimationTime;

    public String getEstimationFee() {
        return estimationFee;
    }

    public void setEstimationFee(String estimationFee) {
        this.estimationFee = estimationFee;
    }

    public int getEstimationTime() {
        return estimationTime;
    }

    public void setEstimationTime(int estimationTime) {
        this.estimationTime = estimationTime;
    }
}
