package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

/**
 * 火车票订单（/api/v3/sdk/order/train 返回，NewTrain.getOrder 解析）。与 App 旧版订单实体 com.renberia.life.entity.OrderTrainEntity 结构不同
 */
public class OrderTrainEntity implements Serializable {
    private String orderId;
    private String state;
    private String stateMessage;
    private String amount;
    private String ticketTotalPrice;
    private String extraPrice;
    private String createAt;
    private long term;
    private String verifyTerm;
    private String differenceTip;
    private String failureReason;
    private boolean trainStoped;
    private String trainStopedDesc;
    private String trainType;
    private String trainNo;
    private String seatType;
    private String fromStation;
    private String toStation;
    private String departureCityName;
    private String arrivalCityName;
    private String departureAt;
    private String arrivalAt;
    private String contactName;
    private String contactPhone;
    private List<Passenger> passengers;
    private List<TicketBean> tickets;

    public String getOrderId() {
        return orderId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateMessage() {
        return stateMessage;
    }

    public void setStateMessage(String stateMessage) {
        this.stateMessage = stateMessage;
    }

    public String getAmount() {
        return amount;
    }

    public String getTicketTotalPrice() {
        return ticketTotalPrice;
    }

    public String getExtraPrice() {
        return extraPrice;
    }

    public String getCreateAt() {
        return createAt;
    }

    public long getTerm() {
        return term;
    }

    public String getVerifyTerm() {
        return verifyTerm;
    }

    public String getDifferenceTip() {
        return differenceTip;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public boolean isTrainStoped() {
        return trainStoped;
    }

    public String getTrainStopedDesc() {
        return trainStopedDesc;
    }

    public String getTrainType() {
        return trainType;
    }

    public String getTrainNo() {
        return trainNo;
    }

    public String getSeatType() {
        return seatType;
    }

    public String getFromStation() {
        return fromStation;
    }

    public String getToStation() {
        return toStation;
    }

    public String getDepartureCityName() {
        return departureCityName;
    }

    public String getArrivalCityName() {
        return arrivalCityName;
    }

    public String getDepartureAt() {
        return departureAt;
    }

    public String getArrivalAt() {
        return arrivalAt;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public List<Passenger> getPassengers() {
        return passengers;
    }

    public List<TicketBean> getTickets() {
        return tickets;
    }

    /**
     * 乘客
     */
    public static class Passenger implements Serializable {
        private String name;
        private String passengerTypeName;
        private String certificateTypeName;
        private String certificateNo;

        public String getName() {
            return name;
        }

        public String getPassengerTypeName() {
            return passengerTypeName;
        }

        public String getCertificateTypeName() {
            return certificateTypeName;
        }

        public String getCertificateNo() {
            return certificateNo;
        }
    }

    /**
     * 车票
     */
    public static class TicketBean implements Serializable {
        private String ticketId;
        private int state;
        private String stateMessage;
        private String seatName;
        private String ticketPrice;
        private String completeSeatNo;
        private String longElecNo;
        private TicketPassenger passenger;

        public String getTicketId() {
            return ticketId;
        }

        public int getState() {
            return state;
        }

        public String getStateMessage() {
            return stateMessage;
        }

        public String getSeatName() {
            return seatName;
        }

        public String getTicketPrice() {
            return ticketPrice;
        }

        public String getCompleteSeatNo() {
            return completeSeatNo;
        }

        public String getLongElecNo() {
            return longElecNo;
        }

        public TicketPassenger getPassenger() {
            return passenger;
        }
    }

    /**
     * 车票上的乘客
     */
    public static class TicketPassenger implements Serializable {
        private String certificateName;
        private String certificateNo;
        private int passengerType;

        public String getCertificateName() {
            return certificateName;
        }

        public String getCertificateNo() {
            return certificateNo;
        }

        public int getPassengerType() {
            return passengerType;
        }
    }
}
