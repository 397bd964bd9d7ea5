/*
 * Wraps one report order: an order id string plus two report bodies, a
 * ConstellationPairReportEntity and a ConstellationLoversReportEntity, exposed through plain
 * accessors.
 */
package com.renberia.life.entity;

import com.android.baselibrary.entity.BaseEntity;

public class ConstellationReportEntity extends BaseEntity {
    private static final long serialVersionUID = 4179009109464476063L;

    /**
     * Nothing here requires both reports to be present or only one. Each stays null until its
     * setter runs, so readers should check before use.
     */
    private ConstellationPairReportEntity alongPairOrderReturn;
    private ConstellationLoversReportEntity doublePairOrderReturn;
    private String orderId;



    public ConstellationPairReportEntity getAlongPairOrderReturn() {
        return alongPairOrderReturn;
    }

    public ConstellationLoversReportEntity getDoublePairOrderReturn() {
        return doublePairOrderReturn;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setAlongPairOrderReturn(ConstellationPairReportEntity alongPairOrderReturn) {
        this.alongPairOrderReturn = alongPairOrderReturn;
    }

    public void setDoublePairOrderReturn(ConstellationLoversReportEntity doublePairOrderReturn) {
        this.doublePairOrderReturn = doublePairOrderReturn;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

}
