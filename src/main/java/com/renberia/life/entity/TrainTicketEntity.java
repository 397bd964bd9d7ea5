/*
 * Mutable holder for one train's schedule fields, a list of seat types and a nested
 * TrainTicketBean for a single fare. Values pass only through plain getters and setters, with no
 * annotations or conversion. toString renders most of the fields for logging.
 */
package com.renberia.life.entity;

import com.android.baselibrary.entity.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class TrainTicketEntity extends BaseEntity {

    /**
     * Fixed ID for Java serialization, so compatible field changes do not invalidate stored
     * copies.
     */
    private static final long serialVersionUID = -5815728342258752521L;

    private String distance;
    private String departuretime;
    private String station;
    private String issend;
    /**
     * trainIndex, costtime, category, supplyType, fee and accountType are primitives, so an
     * instance that never had them set reads as 0. A real 0 cannot be told apart from a missing
     * value.
     */
    private int trainIndex;
    private String sequenceno;
    private String arrivaltime;
    private String trainno;
    private String endstation;
    private TrainTicketBean trainTicket;
    /**
     * Declared as ArrayList rather than List, so setAllSeats accepts only an ArrayList. The getter
     * returns the stored instance, not a copy.
     */
    private ArrayList<TrainSeatTypeEntity> allSeats;
    private int costtime;
    private String type;
    private String start_city;
    private String end_city;
    private String queryKey;
    private int category;
    /**
     * Held as a primitive int here, while TrainTicketDetailsEntity holds supplyType as a nullable
     * Integer. Copying from there to here unboxes the value and throws NullPointerException on
     * null.
     */
    private int supplyType;
    private double fee;
    private int accountType;

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDeparturetime() {
        return departuretime;
    }

    public void setDeparturetime(String departuretime) {
        this.departuretime = departuretime;
    }

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public String getIssend() {
        return issend;
    }

    public void setIssend(String issend) {
        this.issend = issend;
    }

    public int getTrainIndex() {
        return trainIndex;
    }

    public void setTrainIndex(int trainIndex) {
        this.trainIndex = trainIndex;
    }

    public String getSequenceno() {
        return sequenceno;
    }

    public void setSequenceno(String sequenceno) {
        this.sequenceno = sequenceno;
    }

    public String getArrivaltime() {
        return arrivaltime;
    }

    public void setArrivaltime(String arrivaltime) {
        this.arrivaltime = arrivaltime;
    }

    public String getTrainno() {
        return trainno;
    }

    public void setTrainno(String trainno) {
        this.trainno = trainno;
    }

    public String getEndstation() {
        return endstation;
    }

    public void setEndstation(String endstation) {
        this.endstation = endstation;
    }

    public TrainTicketBean getTrainTicket() {
        return trainTicket;
    }

    public void setTrainTicket(TrainTicketBean trainTicket) {
        this.trainTicket = trainTicket;
    }

    public ArrayList<TrainSeatTypeEntity> getAllSeats() {
        return allSeats;
    }

    public void setAllSeats(ArrayList<TrainSeatTypeEntity> allSeats) {
        this.allSeats = allSeats;
    }

    public int getCosttime() {
        return costtime;
    }

    public void setCosttime(int costtime) {
        this.costtime = costtime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStart_city() {
        return start_city;
    }

    public void setStart_city(String start_city) {
        this.start_city = start_city;
    }

    public String getEnd_city() {
        return end_city;
    }

    public void setEnd_city(String end_city) {
        this.end_city = end_city;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getSupplyType() {
        return supplyType;
    }

    public void setSupplyType(int supplyType) {
        this.supplyType = supplyType;
    }

    @Override
    public String toString() {
        // String concatenation turns null fields into the text null; for example, an unset
        // distance prints as distance='null'. trainTicket and allSeats print through their own
        // toString methods, and fee and accountType are left out of the output.
        return "TrainTicketEntity{" +
                "distance='" + distance + '\'' +
                ", departuretime='" + departuretime + '\'' +
                ", station='" + station + '\'' +
                ", issend='" + issend + '\'' +
                ", trainIndex=" + trainIndex +
                ", sequenceno='" + sequenceno + '\'' +
                ", arrivaltime='" + arrivaltime + '\'' +
                ", trainno='" + trainno + '\'' +
                ", endstation='" + endstation + '\'' +
                ", trainTicket=" + trainTicket +
                ", allSeats=" + allSeats +
                ", costtime=" + costtime +
                ", type='" + type + '\'' +
                ", start_city='" + start_city + '\'' +
                ", end_city='" + end_city + '\'' +
                ", queryKey='" + queryKey + '\'' +
                ", category=" + category +
                ", supplyType=" + supplyType +
                '}';
    }

    /**
     * Implements Serializable with its own fixed ID, so a fare can be serialized on its own, apart
     * from the outer entity.
     */
    public static class TrainTicketBean implements Serializable{
        private static final long serialVersionUID = -3187738982880396083L;

        private String ticketPrice;
        private String ticketType;
        private String seatClass;
        private int middleStation;

        public String getTicketPrice() {
            return ticketPrice;
        }

        public void setTicketPrice(String ticketPrice) {
            this.ticketPrice = ticketPrice;
        }

        public String getTicketType() {
            return ticketType;
        }

        public void setTicketType(String ticketType) {
            this.ticketType = ticketType;
        }

        public String getSeatClass() {
            return seatClass;
        }

        public void setSeatClass(String seatClass) {
            this.seatClass = seatClass;
        }

        public int getMiddleStation() {
            return middleStation;
        }

        public void setMiddleStation(int middleStation) {
            this.middleStation = middleStation;
        }

        @Override
        public String toString() {
            // Prints all four fare fields. An unset middleStation shows as 0, and unset strings
            // show as 'null'.
            return "TrainTicketBean{" +
                    "ticketPrice='" + ticketPrice + '\'' +
                    ", ticketType='" + ticketType + '\'' +
                    ", seatClass='" + seatClass + '\'' +
                    ", middleStation=" + middleStation +
                    '}';
        }
    }
}
