/*
 * Holds the details of one driving order as a mutable bean: identifiers, phone numbers, a start
 * and an end point, a price estimate, and numeric supply type, state and timeout values. Each
 * field has a plain getter and setter with no checks, so any value is stored as given, including
 * null or a negative number. The three static nested classes carry the grouped parts. The outer
 * toString folds their own toString output into one line.
 */
package com.dravavio.qiwu.bean.skillbean.driving;

/**
 * No field is initialised, so a new instance has null for every String and nested bean and 0 for
 * supplyType, state and timeout. Callers therefore cannot tell an unset int from a real zero.
 */
public class DrivingOrderServiceEntity {
    private String orderId;
    private String bookingId;
    private String bookingType;
    private String phone;
    private String contactPhone;
    /**
     * Held by reference, so a caller that changes the StartLocationBean it passed in or got back
     * also changes what this order reports.
     */
    private StartLocationBean startLocation;
    private EndLocationBean endLocation;
    private PriceEstimatedBean priceEstimated;
    private int supplyType;
    private int state;
    private String stateMessage;
    private int timeout;

    public String getOrderId() {
        return orderId;
    }

    public String getBookingId() {
        return bookingId;
    }

    public String getBookingType() {
        return bookingType;
    }

    public String getPhone() {
        return phone;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public StartLocationBean getStartLocation() {
        return startLocation;
    }

    public EndLocationBean getEndLocation() {
        return endLocation;
    }

    public PriceEstimatedBean getPriceEstimated() {
        return priceEstimated;
    }

    public int getSupplyType() {
        return supplyType;
    }

    public int getState() {
        return state;
    }

    public String getStateMessage() {
        return stateMessage;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setStartLocation(StartLocationBean startLocation) {
        this.startLocation = startLocation;
    }

    public void setEndLocation(EndLocationBean endLocation) {
        this.endLocation = endLocation;
    }

    public void setPriceEstimated(PriceEstimatedBean priceEstimated) {
        this.priceEstimated = priceEstimated;
    }

    public void setSupplyType(int supplyType) {
        this.supplyType = supplyType;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateMessage(String stateMessage) {
        this.stateMessage = stateMessage;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, while numbers and nested beans are not. A null
        // phone prints as phone='null' and a null startLocation as startLocation=null, while a set
        // one expands to its own StartLocationBean{...} text.
        return "DrivingOrderServiceEntity{" +
            "orderId='" + orderId + '\'' +
            ", bookingId='" + bookingId + '\'' +
            ", bookingType='" + bookingType + '\'' +
            ", phone='" + phone + '\'' +
            ", contactPhone='" + contactPhone + '\'' +
            ", startLocation=" + startLocation +
            ", endLocation=" + endLocation +
            ", priceEstimated=" + priceEstimated +
            ", supplyType=" + supplyType +
            ", state=" + state +
            ", stateMessage='" + stateMessage + '\'' +
            ", timeout=" + timeout +
            '}';
    }

    /**
     * Start point of the order. Its fields match EndLocationBean, but the two are distinct types,
     * so turning one into the other needs a field-by-field copy.
     */
    public static class StartLocationBean {
        /**
         * lat and lng default to 0.0, so a bean whose setters were never called reads as the point
         * (0.0, 0.0) rather than as missing.
         */
        private double lat;
        private double lng;
        private String address;
        private String gpsType;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getAddress() {
            return address;
        }

        public String getGpsType() {
            return gpsType;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setGpsType(String gpsType) {
            this.gpsType = gpsType;
        }

        @Override
        public String toString() {
            // Uses the same quoting rule as the outer toString, so an unset bean prints lat=0.0,
            // lng=0.0, address='null', gpsType='null'.
            return "StartLocationBean{" +
                "lat=" + lat +
                ", lng=" + lng +
                ", address='" + address + '\'' +
                ", gpsType='" + gpsType + '\'' +
                '}';
        }
    }

    /**
     * End point of the order, with the same unchecked fields and zero or null defaults as
     * StartLocationBean.
     */
    public static class EndLocationBean {
        private double lat;
        private double lng;
        private String address;
        private String gpsType;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getAddress() {
            return address;
        }

        public String getGpsType() {
            return gpsType;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setGpsType(String gpsType) {
            this.gpsType = gpsType;
        }

        @Override
        public String toString() {
            return "EndLocationBean{" +
                "lat=" + lat +
                ", lng=" + lng +
                ", address='" + address + '\'' +
                ", gpsType='" + gpsType + '\'' +
                '}';
        }
    }

    /**
     * Price estimate for the trip. The textual estimateDistance and the numeric distance are
     * separate fields, and setting one never updates the other, so they agree only if the caller
     * sets both consistently.
     */
    public static class PriceEstimatedBean {
        private String from;
        private String to;
        private String estimateDistance;
        private double distance;
        private double fee;

        public String getFrom() {
            return from;
        }

        public String getTo() {
            return to;
        }

        public String getEstimateDistance() {
            return estimateDistance;
        }

        public double getDistance() {
            return distance;
        }

        public double getFee() {
            return fee;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setTo(String to) {
            this.to = to;
        }

        public void setEstimateDistance(String estimateDistance) {
            this.estimateDistance = estimateDistance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        @Override
        public String toString() {
            // distance and fee go through Double's string form, so a fee of 25 prints as fee=25.0.
            return "PriceEstimatedBean{" +
                "from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", estimateDistance='" + estimateDistance + '\'' +
                ", distance=" + distance +
                ", fee=" + fee +
                '}';
        }
    }
}
