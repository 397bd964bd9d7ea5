/*
 * Describes one order's detail: identifiers, phones, start/end/current positions, an estimated
 * price, driver info, string timestamps, a numeric state with its message, amount, timeout and a
 * list of state records. The outer class and every nested class implement Serializable, so an
 * instance and the beans it references can go through Java serialization; the stateRecords list
 * also needs a Serializable implementation at runtime. No class declares a serialVersionUID, so
 * the JVM derives one from the class shape. Adding, removing or retyping a field therefore changes
 * that id and makes earlier serialized data unreadable. Every class here overrides toString, and
 * the outer one appends the nested beans through theirs.
 */
package com.dravavio.qiwu.bean.skillbean.driving;

import java.io.Serializable;
import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so every field starts at null, 0 or 0.0 until
 * a setter runs.
 */
public class DrivingOrderDetailEntity implements Serializable {

    /**
     * orderId and bookingId are separate strings, and no link between them is enforced here.
     */
    private String orderId;
    private String bookingId;
    private String bookingType;
    /**
     * phone and contactPhone are kept apart; nothing fills one from the other.
     */
    private String phone;
    private String contactPhone;
    private StartLocationBean startLocation;
    private EndLocationBean endLocation;
    /**
     * currentLocation has no address field, unlike start and end. All three locations may be null
     * until set.
     */
    private CurrentLocationBean currentLocation;
    /**
     * realDistance is a double, while priceEstimated holds both a double distance and a String
     * estimateDistance. No conversion or unit is applied anywhere here.
     */
    private double realDistance;
    private String realStart;
    private String realDestination;
    private PriceEstimatedBean priceEstimated;
    private DriverInfoBean driverInfo;
    /**
     * createTime and paymentTime are strings in whatever format was set, while each record's
     * stateTimestamp is a long, so comparing them needs parsing.
     */
    private String createTime;
    private String paymentTime;
    private int supplyType;
    /**
     * state is a primitive int, so an unset order reads 0. stateMessage is independent text and is
     * not derived from the code.
     */
    private int state;
    private String stateMessage;
    /**
     * amount is a binary double, so a value like 0.1 is held as its nearest representable number.
     * It is separate from priceEstimated.fee, and nothing here keeps the two in step.
     */
    private double amount;
    /**
     * timeout is an int with no unit stated in this code; it defaults to 0.
     */
    private int timeout;
    private List<StateRecordsBean> stateRecords;//状态流转记录

    public double getAmount() {
        return amount;
    }

    public String getBookingId() {
        return bookingId;
    }

    public String getBookingType() {
        return bookingType;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public CurrentLocationBean getCurrentLocation() {
        return currentLocation;
    }

    public DriverInfoBean getDriverInfo() {
        return driverInfo;
    }

    public EndLocationBean getEndLocation() {
        return endLocation;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public String getPhone() {
        return phone;
    }

    public PriceEstimatedBean getPriceEstimated() {
        return priceEstimated;
    }

    public String getRealDestination() {
        return realDestination;
    }

    public double getRealDistance() {
        return realDistance;
    }

    public String getRealStart() {
        return realStart;
    }

    public StartLocationBean getStartLocation() {
        return startLocation;
    }

    public int getState() {
        return state;
    }

    public String getStateMessage() {
        return stateMessage;
    }

    /**
     * Returns the stored list itself, so a caller who modifies it changes this entity; it is null
     * when never set.
     */
    public List<StateRecordsBean> getStateRecords() {
        return stateRecords;
    }

    public int getSupplyType() {
        return supplyType;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentLocation(CurrentLocationBean currentLocation) {
        this.currentLocation = currentLocation;
    }

    public void setDriverInfo(DriverInfoBean driverInfo) {
        this.driverInfo = driverInfo;
    }

    public void setEndLocation(EndLocationBean endLocation) {
        this.endLocation = endLocation;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPriceEstimated(PriceEstimatedBean priceEstimated) {
        this.priceEstimated = priceEstimated;
    }

    public void setRealDestination(String realDestination) {
        this.realDestination = realDestination;
    }

    public void setRealDistance(double realDistance) {
        this.realDistance = realDistance;
    }

    public void setRealStart(String realStart) {
        this.realStart = realStart;
    }

    public void setStartLocation(StartLocationBean startLocation) {
        this.startLocation = startLocation;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateMessage(String stateMessage) {
        this.stateMessage = stateMessage;
    }

    public void setStateRecords(List<StateRecordsBean> stateRecords) {
        this.stateRecords = stateRecords;
    }

    public void setSupplyType(int supplyType) {
        this.supplyType = supplyType;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * StartLocationBean and EndLocationBean have identical fields but are distinct types, so one
     * cannot be assigned where the other is expected.
     */
    public static class StartLocationBean implements Serializable{

        /**
         * lat and lng are primitive doubles, so an unset position reads as 0.0, 0.0 rather than
         * null. gpsType is free text stored as given.
         */
        private double lat;
        private double lng;
        private String address;
        private String gpsType;

        public String getAddress() {
            return address;
        }

        public String getGpsType() {
            return gpsType;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setGpsType(String gpsType) {
            this.gpsType = gpsType;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        @Override
        public String toString() {
            // For lat 31.2, lng 121.5 and no address or gpsType, this gives
            // StartLocationBean{lat=31.2, lng=121.5, address='null', gpsType='null'}.
            return "StartLocationBean{" +
                    "lat=" + lat +
                    ", lng=" + lng +
                    ", address='" + address + '\'' +
                    ", gpsType='" + gpsType + '\'' +
                    '}';
        }
    }

    /**
     * Same shape and toString as StartLocationBean, with its own class name in the output.
     */
    public static class EndLocationBean implements Serializable{

        private double lat;
        private double lng;
        private String address;
        private String gpsType;

        public String getAddress() {
            return address;
        }

        public String getGpsType() {
            return gpsType;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setGpsType(String gpsType) {
            this.gpsType = gpsType;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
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
     * Like the start and end beans but without an address, so its toString prints only lat, lng
     * and gpsType.
     */
    public static class CurrentLocationBean implements Serializable{

        private double lat;
        private double lng;
        private String gpsType;

        public String getGpsType() {
            return gpsType;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public void setGpsType(String gpsType) {
            this.gpsType = gpsType;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        @Override
        public String toString() {
            return "CurrentLocationBean{" +
                    "lat=" + lat +
                    ", lng=" + lng +
                    ", gpsType='" + gpsType + '\'' +
                    '}';
        }
    }

    /**
     * distance and fee are doubles, while estimateDistance, from and to are strings. The numeric
     * distance and its string form can disagree, and nothing reconciles them.
     */
    public static class PriceEstimatedBean implements Serializable{

        private double distance;
        private double fee;
        private String estimateDistance;
        private String from;
        private String to;

        public double getDistance() {
            return distance;
        }

        public String getEstimateDistance() {
            return estimateDistance;
        }

        public double getFee() {
            return fee;
        }

        public String getFrom() {
            return from;
        }

        public String getTo() {
            return to;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setEstimateDistance(String estimateDistance) {
            this.estimateDistance = estimateDistance;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setTo(String to) {
            this.to = to;
        }

        @Override
        public String toString() {
            // Prints from and to first, unlike the declaration order, so log lines list the
            // endpoints before the numbers.
            return "PriceEstimatedBean{" +
                    "from='" + from + '\'' +
                    ", to='" + to + '\'' +
                    ", estimateDistance='" + estimateDistance + '\'' +
                    ", distance=" + distance +
                    ", fee=" + fee +
                    '}';
        }
    }

    public static class DriverInfoBean implements Serializable{

        /**
         * year, waitTime and realtimeDistance are primitive ints defaulting to 0; the strings
         * default to null.
         */
        private String driverId;
        private String name;
        private int year;
        private String pictureSmall;
        private String newLevel;
        private int waitTime;
        /**
         * This phone belongs to the driver info bean and is separate from the order-level phone
         * and contactPhone.
         */
        private String phone;
        private int realtimeDistance;

        public String getDriverId() {
            return driverId;
        }

        public String getName() {
            return name;
        }

        public String getNewLevel() {
            return newLevel;
        }

        public String getPhone() {
            return phone;
        }

        public String getPictureSmall() {
            return pictureSmall;
        }

        public int getRealtimeDistance() {
            return realtimeDistance;
        }

        public int getWaitTime() {
            return waitTime;
        }

        public int getYear() {
            return year;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNewLevel(String newLevel) {
            this.newLevel = newLevel;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPictureSmall(String pictureSmall) {
            this.pictureSmall = pictureSmall;
        }

        public void setRealtimeDistance(int realtimeDistance) {
            this.realtimeDistance = realtimeDistance;
        }

        public void setWaitTime(int waitTime) {
            this.waitTime = waitTime;
        }

        public void setYear(int year) {
            this.year = year;
        }

        @Override
        public String toString() {
            // Prints realtimeDistance before waitTime, the reverse of their declaration order.
            return "DriverInfoBean{" +
                    "driverId='" + driverId + '\'' +
                    ", name='" + name + '\'' +
                    ", year=" + year +
                    ", pictureSmall='" + pictureSmall + '\'' +
                    ", newLevel='" + newLevel + '\'' +
                    ", phone='" + phone + '\'' +
                    ", realtimeDistance=" + realtimeDistance +
                    ", waitTime=" + waitTime +
                    '}';
        }
    }

    /**
     * One entry of the state history. The outer state field is not updated from this list, so the
     * latest record and the outer state can differ unless the caller keeps them aligned.
     */
    public static class StateRecordsBean implements Serializable{

        private int state;
        private String stateMessage;
        /**
         * A primitive long, so an unset record reads 0. The list keeps whatever order it was
         * given, since nothing here sorts by this value.
         */
        private long stateTimestamp;

        public int getState() {
            return state;
        }

        public String getStateMessage() {
            return stateMessage;
        }

        public long getStateTimestamp() {
            return stateTimestamp;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setStateMessage(String stateMessage) {
            this.stateMessage = stateMessage;
        }

        public void setStateTimestamp(long stateTimestamp) {
            this.stateTimestamp = stateTimestamp;
        }

        @Override
        public String toString() {
            return "StateRecordsBean{" +
                    "state=" + state +
                    ", stateMessage='" + stateMessage + '\'' +
                    ", stateTimestamp=" + stateTimestamp +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Appends priceEstimated, driverInfo, the three locations and each state record through
        // their own toString, and a null nested bean prints as null. The list part is the list's
        // own toString, which for the standard collections is bracketed and comma-separated, such
        // as [StateRecordsBean{...}, ...].
        return "DrivingOrderDetailEntity{" +
                "orderId='" + orderId + '\'' +
                ", bookingId='" + bookingId + '\'' +
                ", bookingType='" + bookingType + '\'' +
                ", phone='" + phone + '\'' +
                ", contactPhone='" + contactPhone + '\'' +
                ", startLocation=" + startLocation +
                ", endLocation=" + endLocation +
                ", currentLocation=" + currentLocation +
                ", realDistance=" + realDistance +
                ", realStart='" + realStart + '\'' +
                ", realDestination='" + realDestination + '\'' +
                ", priceEstimated=" + priceEstimated +
                ", driverInfo=" + driverInfo +
                ", createTime='" + createTime + '\'' +
                ", paymentTime='" + paymentTime + '\'' +
                ", supplyType=" + supplyType +
                ", state=" + state +
                ", stateMessage='" + stateMessage + '\'' +
                ", amount=" + amount +
                ", timeout=" + timeout +
                ", stateRecords=" + stateRecords +
                '}';
    }
}
