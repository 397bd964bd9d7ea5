package com.dravavio.qiwu.bean.skillbean;

import com.renberia.life.entity.TrainTicketEntity;
import java.io.Serializable;
import java.util.List;

/**
 * 火车票语义信息
 */
public class TrainTicketInfoEntity implements Serializable {
    private int supplyType;
    private Integer trainIndex;
    private List<TrainTicketEntity> trainTickets;

    public int getSupplyType() {
        return supplyType;
    }

    public void setSupplyType(int supplyType) {
        this.supplyType = supplyType;
    }

    public Integer getTrainIndex() {
        return trainIndex;
    }

    public void setTrainIndex(Integer trainIndex) {
        this.trainIndex = trainIndex;
    }

    public List<TrainTicketEntity> getTrainTickets() {
        return trainTickets;
    }

    public void setTrainTickets(List<TrainTicketEntity> trainTickets) {
        this.trainTickets = trainTickets;
    }
}
