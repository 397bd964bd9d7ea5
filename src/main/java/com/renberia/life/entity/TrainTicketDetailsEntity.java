/*
 * Holds one train ticket order as Gson reads it from JSON: each field is filled from the key named
 * in its @SerializedName, and the getters and setters only read and write those fields, with no
 * checks or conversion. The order holds a list of TicketsDTO, and each ticket nests its own
 * PassengerDTO. It also holds a separate list of PassengersDTO, whose shape differs: name and
 * type-name text instead of an id and contact fields. Every nested class also implements
 * Serializable, which Java serialization needs in order to write the tickets and passengers
 * together with the order.
 */
package com.renberia.life.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Fields use boxed types (Integer, Double, Boolean), so a key missing from the JSON leaves the
 * field null rather than 0 or false. A caller that unboxes a getter result, as in int s =
 * getState(), throws NullPointerException in that case.
 */
public class TrainTicketDetailsEntity implements Serializable{

    /**
     * Fixed ID, so serialized copies still load after changes that Java serialization treats as
     * compatible. Change it only when older serialized data should be rejected.
     */
    private static final long serialVersionUID = 1601634562416841622L;

    /**
     * The annotation, not the field name, decides the JSON key. A field can be renamed and parsing
     * still works as long as the annotation string, here "orderId", stays the same.
     */
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("supplyType")
    private Integer supplyType;
    /**
     * amount is a nullable Double, while the per-ticket values such as ticketPrice and refundPrice
     * are Strings. Callers therefore null-check this one before unboxing and parse the others
     * before any arithmetic.
     */
    @SerializedName("amount")
    private Double amount;
    @SerializedName("countdown")
    private Integer countdown;
    @SerializedName("actualId")
    private String actualId;
    /**
     * The order-level state is a raw integer paired with the stateMessage text. This class defines
     * no constants or mapping for the numbers.
     */
    @SerializedName("state")
    private Integer state;
    @SerializedName("stateMessage")
    private String stateMessage;
    @SerializedName("contactName")
    private String contactName;
    @SerializedName("contactPhone")
    private String contactPhone;
    /**
     * createAt, departureAt, arrivalAt and runTimeSpan are kept as the raw JSON strings. No date
     * parsing, format check or time zone handling happens in this class.
     */
    @SerializedName("createAt")
    private String createAt;
    @SerializedName("term")
    private Integer term;
    @SerializedName("fromStation")
    private String fromStation;
    @SerializedName("toStation")
    private String toStation;
    @SerializedName("trainNo")
    private String trainNo;
    @SerializedName("trainType")
    private String trainType;
    @SerializedName("seatType")
    private String seatType;
    @SerializedName("departureAt")
    private String departureAt;
    @SerializedName("arrivalAt")
    private String arrivalAt;
    @SerializedName("departureCityName")
    private String departureCityName;
    @SerializedName("arrivalCityName")
    private String arrivalCityName;
    @SerializedName("runTimeSpan")
    private String runTimeSpan;
    /**
     * The key and the field both keep the spelling trainStoped. The JSON has to use exactly that
     * key, or the field stays null.
     */
    @SerializedName("trainStoped")
    private Boolean trainStoped;
    /**
     * Gson builds this list from a JSON array. If the key is absent the field stays null rather
     * than empty, so check it for null before iterating.
     */
    @SerializedName("tickets")
    private List<TicketsDTO> tickets;
    /**
     * Elements are PassengersDTO, a different class from the PassengerDTO nested in each ticket.
     * The two share some field names, but nothing here links an entry in one to an entry in the
     * other.
     */
    @SerializedName("passengers")
    private List<PassengersDTO> passengers;

    public String getOrderId() {
        return orderId;
    }

    public Integer getSupplyType() {
        return supplyType;
    }

    public Double getAmount() {
        return amount;
    }

    public Integer getCountdown() {
        return countdown;
    }

    public String getActualId() {
        return actualId;
    }

    public Integer getState() {
        return state;
    }

    public String getStateMessage() {
        return stateMessage;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getCreateAt() {
        return createAt;
    }

    public Integer getTerm() {
        return term;
    }

    public String getFromStation() {
        return fromStation;
    }

    public String getToStation() {
        return toStation;
    }

    public String getTrainNo() {
        return trainNo;
    }

    public String getTrainType() {
        return trainType;
    }

    public String getSeatType() {
        return seatType;
    }

    public String getDepartureAt() {
        return departureAt;
    }

    public String getArrivalAt() {
        return arrivalAt;
    }

    public String getDepartureCityName() {
        return departureCityName;
    }

    public String getArrivalCityName() {
        return arrivalCityName;
    }

    public String getRunTimeSpan() {
        return runTimeSpan;
    }

    public Boolean getTrainStoped() {
        return trainStoped;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing elements through it
     * changes this entity.
     */
    public List<TicketsDTO> getTickets() {
        return tickets;
    }

    public List<PassengersDTO> getPassengers() {
        return passengers;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSupplyType(Integer supplyType) {
        this.supplyType = supplyType;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCountdown(Integer countdown) {
        this.countdown = countdown;
    }

    public void setActualId(String actualId) {
        this.actualId = actualId;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setStateMessage(String stateMessage) {
        this.stateMessage = stateMessage;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setTerm(Integer term) {
        this.term = term;
    }

    public void setFromStation(String fromStation) {
        this.fromStation = fromStation;
    }

    public void setToStation(String toStation) {
        this.toStation = toStation;
    }

    public void setTrainNo(String trainNo) {
        this.trainNo = trainNo;
    }

    public void setTrainType(String trainType) {
        this.trainType = trainType;
    }

    public void setSeatType(String seatType) {
        this.seatType = seatType;
    }

    public void setDepartureAt(String departureAt) {
        this.departureAt = departureAt;
    }

    public void setArrivalAt(String arrivalAt) {
        this.arrivalAt = arrivalAt;
    }

    public void setDepartureCityName(String departureCityName) {
        this.departureCityName = departureCityName;
    }

    public void setArrivalCityName(String arrivalCityName) {
        this.arrivalCityName = arrivalCityName;
    }

    public void setRunTimeSpan(String runTimeSpan) {
        this.runTimeSpan = runTimeSpan;
    }

    public void setTrainStoped(Boolean trainStoped) {
        this.trainStoped = trainStoped;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up in this entity as
     * well.
     */
    public void setTickets(List<TicketsDTO> tickets) {
        this.tickets = tickets;
    }

    public void setPassengers(List<PassengersDTO> passengers) {
        this.passengers = passengers;
    }

    /**
     * One ticket inside an order. It declares no serialVersionUID, so the JVM derives one from the
     * class's members; adding or removing a field changes that value, and older serialized copies
     * can then no longer be read back.
     */
    public static class TicketsDTO implements Serializable {

        @SerializedName("ticketId")
        private String ticketId;
        @SerializedName("seatName")
        private String seatName;
        @SerializedName("seatNo")
        private String seatNo;
        @SerializedName("completeSeatNo")
        private String completeSeatNo;
        @SerializedName("carriageNo")
        private String carriageNo;
        @SerializedName("quickPass")
        private Integer quickPass;
        /**
         * ticketPrice, refundPrice, estimateRefundPrice and estimateRefundServiceCharge are text,
         * not numbers. Converting them, and deciding what an empty or null value means, is left to
         * callers.
         */
        @SerializedName("ticketPrice")
        private String ticketPrice;
        /**
         * This ticket-level state and stateMessage are separate from the order's own fields of the
         * same names, and nothing here keeps the two in step.
         */
        @SerializedName("state")
        private Integer state;
        @SerializedName("trainStatus")
        private Integer trainStatus;
        /**
         * Each ticket holds its own PassengerDTO object, read from a JSON object nested under the
         * "passenger" key. It stays null when that key is missing.
         */
        @SerializedName("passenger")
        private PassengerDTO passenger;
        @SerializedName("stateMessage")
        private String stateMessage;
        @SerializedName("longElecNo")
        private String longElecNo;
        /**
         * refundTicketFailed and refundMoneyFailed can each be true, false or null. Comparing with
         * Boolean.TRUE.equals(...) treats null as false without risking a NullPointerException
         * when unboxing.
         */
        @SerializedName("refundTicketFailed")
        private Boolean refundTicketFailed;
        @SerializedName("refundMoneyFailed")
        private Boolean refundMoneyFailed;
        /**
         * refundDetailType, like state and trainStatus, is a bare integer code that this class
         * does not interpret.
         */
        @SerializedName("refundDetailType")
        private Integer refundDetailType;
        @SerializedName("refundPrice")
        private String refundPrice;
        @SerializedName("estimateRefundPrice")
        private String estimateRefundPrice;
        @SerializedName("estimateRefundServiceCharge")
        private String estimateRefundServiceCharge;
        /**
         * updateTime, createTime, applyRefundTicketTime and refundedTime are stored as given in
         * the JSON; ordering or comparing them needs parsing elsewhere.
         */
        @SerializedName("updateTime")
        private String updateTime;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("applyRefundTicketTime")
        private String applyRefundTicketTime;
        @SerializedName("refundedTime")
        private String refundedTime;

        public String getTicketId() {
            return ticketId;
        }

        public String getSeatName() {
            return seatName;
        }

        public String getSeatNo() {
            return seatNo;
        }

        public String getCompleteSeatNo() {
            return completeSeatNo;
        }

        public String getCarriageNo() {
            return carriageNo;
        }

        public Integer getQuickPass() {
            return quickPass;
        }

        public String getTicketPrice() {
            return ticketPrice;
        }

        public Integer getState() {
            return state;
        }

        public Integer getTrainStatus() {
            return trainStatus;
        }

        public PassengerDTO getPassenger() {
            return passenger;
        }

        public String getStateMessage() {
            return stateMessage;
        }

        public String getLongElecNo() {
            return longElecNo;
        }

        public Boolean getRefundTicketFailed() {
            return refundTicketFailed;
        }

        public Boolean getRefundMoneyFailed() {
            return refundMoneyFailed;
        }

        public Integer getRefundDetailType() {
            return refundDetailType;
        }

        public String getRefundPrice() {
            return refundPrice;
        }

        public String getEstimateRefundPrice() {
            return estimateRefundPrice;
        }

        public String getEstimateRefundServiceCharge() {
            return estimateRefundServiceCharge;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getApplyRefundTicketTime() {
            return applyRefundTicketTime;
        }

        public String getRefundedTime() {
            return refundedTime;
        }

        public void setTicketId(String ticketId) {
            this.ticketId = ticketId;
        }

        public void setSeatName(String seatName) {
            this.seatName = seatName;
        }

        public void setSeatNo(String seatNo) {
            this.seatNo = seatNo;
        }

        public void setCompleteSeatNo(String completeSeatNo) {
            this.completeSeatNo = completeSeatNo;
        }

        public void setCarriageNo(String carriageNo) {
            this.carriageNo = carriageNo;
        }

        public void setQuickPass(Integer quickPass) {
            this.quickPass = quickPass;
        }

        public void setTicketPrice(String ticketPrice) {
            this.ticketPrice = ticketPrice;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public void setTrainStatus(Integer trainStatus) {
            this.trainStatus = trainStatus;
        }

        public void setPassenger(PassengerDTO passenger) {
            this.passenger = passenger;
        }

        public void setStateMessage(String stateMessage) {
            this.stateMessage = stateMessage;
        }

        public void setLongElecNo(String longElecNo) {
            this.longElecNo = longElecNo;
        }

        public void setRefundTicketFailed(Boolean refundTicketFailed) {
            this.refundTicketFailed = refundTicketFailed;
        }

        public void setRefundMoneyFailed(Boolean refundMoneyFailed) {
            this.refundMoneyFailed = refundMoneyFailed;
        }

        public void setRefundDetailType(Integer refundDetailType) {
            this.refundDetailType = refundDetailType;
        }

        public void setRefundPrice(String refundPrice) {
            this.refundPrice = refundPrice;
        }

        public void setEstimateRefundPrice(String estimateRefundPrice) {
            this.estimateRefundPrice = estimateRefundPrice;
        }

        public void setEstimateRefundServiceCharge(String estimateRefundServiceCharge) {
            this.estimateRefundServiceCharge = estimateRefundServiceCharge;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setApplyRefundTicketTime(String applyRefundTicketTime) {
            this.applyRefundTicketTime = applyRefundTicketTime;
        }

        public void setRefundedTime(String refundedTime) {
            this.refundedTime = refundedTime;
        }

        /**
         * Passenger record nested in a ticket. Unlike PassengersDTO it carries an id and contact
         * fields and keeps the name in realName. Like TicketsDTO, it has no explicit
         * serialVersionUID.
         */
        public static class PassengerDTO implements Serializable {

            @SerializedName("certificateType")
            private Integer certificateType;
            @SerializedName("passengerType")
            private Integer passengerType;
            /**
             * A Long, so ids beyond the int range parse without overflow. An absent key leaves the
             * field null.
             */
            @SerializedName("passengerId")
            private Long passengerId;
            @SerializedName("certificateName")
            private String certificateName;
            /**
             * Kept as a String, so the characters in the JSON, leading zeros included, are stored
             * exactly as given.
             */
            @SerializedName("certificateNo")
            private String certificateNo;
            @SerializedName("contactMobile")
            private String contactMobile;
            @SerializedName("realName")
            private String realName;
            @SerializedName("contactEmail")
            private String contactEmail;

            public Integer getCertificateType() {
                return certificateType;
            }

            public Integer getPassengerType() {
                return passengerType;
            }

            public Long getPassengerId() {
                return passengerId;
            }

            public String getCertificateName() {
                return certificateName;
            }

            public String getCertificateNo() {
                return certificateNo;
            }

            public String getContactMobile() {
                return contactMobile;
            }

            public String getRealName() {
                return realName;
            }

            public String getContactEmail() {
                return contactEmail;
            }

            public void setCertificateType(Integer certificateType) {
                this.certificateType = certificateType;
            }

            public void setPassengerType(Integer passengerType) {
                this.passengerType = passengerType;
            }

            public void setPassengerId(Long passengerId) {
                this.passengerId = passengerId;
            }

            public void setCertificateName(String certificateName) {
                this.certificateName = certificateName;
            }

            public void setCertificateNo(String certificateNo) {
                this.certificateNo = certificateNo;
            }

            public void setContactMobile(String contactMobile) {
                this.contactMobile = contactMobile;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public void setContactEmail(String contactEmail) {
                this.contactEmail = contactEmail;
            }
        }
    }

    /**
     * Order-level passenger entry. It pairs each numeric code, certificateType and passengerType,
     * with a display-name string supplied by the JSON, so no lookup from code to name happens in
     * this class.
     */
    public static class PassengersDTO implements Serializable {

        /**
         * The JSON key here is "name", not "realName" as in PassengerDTO; moving values between
         * the two classes needs an explicit copy.
         */
        @SerializedName("name")
        private String name;
        @SerializedName("certificateType")
        private Integer certificateType;
        @SerializedName("certificateTypeName")
        private String certificateTypeName;
        @SerializedName("certificateNo")
        private String certificateNo;
        @SerializedName("passengerType")
        private Integer passengerType;
        @SerializedName("passengerTypeName")
        private String passengerTypeName;

        public String getName() {
            return name;
        }

        public Integer getCertificateType() {
            return certificateType;
        }

        public String getCertificateTypeName() {
            return certificateTypeName;
        }

        public String getCertificateNo() {
            return certificateNo;
        }

        public Integer getPassengerType() {
            return passengerType;
        }

        public String getPassengerTypeName() {
            return passengerTypeName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCertificateType(Integer certificateType) {
            this.certificateType = certificateType;
        }

        public void setCertificateTypeName(String certificateTypeName) {
            this.certificateTypeName = certificateTypeName;
        }

        public void setCertificateNo(String certificateNo) {
            this.certificateNo = certificateNo;
        }

        public void setPassengerType(Integer passengerType) {
            this.passengerType = passengerType;
        }

        /**
         * Like every setter in this file, it assigns without validation, so a null or blank value
         * is stored as is.
         */
        public void setPassengerTypeName(String passengerTypeName) {
            this.passengerTypeName = passengerTypeName;
        }
    }
}
