/*
 * A mutable snapshot of one order. It holds identifiers, contact numbers, times, start, end and
 * current positions, driver details, a price estimate, and a list of state changes with their
 * messages and timestamps. Several fields are primitives (state, supplyType, timeout,
 * realDistance, coordinates and some driver values), so an unset one reads as zero and cannot be
 * told apart from a real zero. The String and object fields read as null instead. Each nested
 * class implements Serializable so the whole tree can be written with Java serialization.
 */
package com.renberia.life.entity.driving;

import java.io.Serializable;
import java.util.List;

/**
 * desc: 快车-行程明细
 */
public class DrivingOrderDetailEntity implements Serializable {

    /**
     * amount : 16.9
     * bookingId :
     * bookingType : 0
     * contactPhone :
     * createTime : 1574825816
     * currentLocation : {"gpsType":"","lat":0,"lng":0}
     * driverInfo : {"driverId":"","name":"","newLevel":"5","phone":"","pictureSmall":"","realtimeDistance":0,"waitTime":0,"year":0}
     * endLocation : {"address":"","gpsType":"","lat":0,"lng":0}
     * orderId :
     * paymentTime : 0
     * phone :
     * priceEstimated : {"distance":18.1,"estimateDistance":"","fee":0,"from":"","to":""}
     * realDestination :
     * realDistance : 0
     * realStart :
     * startLocation : {"address":"","gpsType":"","lat":0,"lng":0}
     * state : 0
     * stateMessage : 订单发布成功，正在为您分配司机
     * stateRecords : []
     * supplyType : 0
     * timeout : 100
     */

    private String amount;
    private String bookingId;
    private String bookingType;
    private String contactPhone;
    /**
     * Kept as text although the sample is all digits. Parse it to a long before any time
     * arithmetic; stateTimestamp on each record is already a long, so the two need different
     * handling.
     */
    private String createTime;
    /**
     * Current, end and start positions use three separate classes. Only the end and start ones
     * carry an address, so code that handles positions must treat the current one apart.
     */
    private CurrentLocationBean currentLocation;
    private DriverInfoBean driverInfo;
    private EndLocationBean endLocation;
    private String orderId;
    /**
     * A String here, while createTime is also a String and stateTimestamp is a long. Check which
     * type each time field has before comparing them.
     */
    private String paymentTime;
    private String phone;
    private PriceEstimatedBean priceEstimated;
    private String realDestination;
    /**
     * A primitive double, so it defaults to 0.0. An order whose distance was never set looks the
     * same as one that really covered zero distance.
     */
    private double realDistance;
    private String realStart;
    private StartLocationBean startLocation;
    /**
     * Primitive int defaulting to 0, the same as the sample value. An unset state is therefore
     * indistinguishable from state 0; stateMessage, which defaults to null, is the only hint.
     */
    private int state;
    private String stateMessage;
    private int supplyType;
    /**
     * Primitive int, 0 when unset. The sample block shows 100; no unit is enforced or converted
     * here.
     */
    private int timeout;
    /**
     * Null until set, and held by reference like every list in these entities. Nothing here sorts
     * the records or checks their order, so callers wanting time order should sort by
     * stateTimestamp.
     */
    private List<StateRecordsBean> stateRecords;

    public String getAmount() {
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

    public int getSupplyType() {
        return supplyType;
    }

    public int getTimeout() {
        return timeout;
    }

    public List<StateRecordsBean> getStateRecords() {
        return stateRecords;
    }

    public void setAmount(String amount) {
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

    public void setSupplyType(int supplyType) {
        this.supplyType = supplyType;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * Stores the caller's list directly. Edits to that list after this call change the order's
     * records, and a null argument leaves getStateRecords returning null.
     */
    public void setStateRecords(List<StateRecordsBean> stateRecords) {
        this.stateRecords = stateRecords;
    }

    /**
     * Has no address field, unlike the start and end classes. lat and lng are doubles defaulting
     * to 0.0, so a missing position reads as coordinates 0,0 rather than as absent.
     */
    public static class CurrentLocationBean implements Serializable {
        /**
         * gpsType :
         * lat : 0
         * lng : 0
         */

        private String gpsType;
        private double lat;
        private double lng;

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
    }

    /**
     * Mixes types: newLevel is a String while realtimeDistance, waitTime and year are ints. The
     * int fields read 0 when unset, and the String fields read null.
     */
    public static class DriverInfoBean implements Serializable {
        /**
         * driverId :
         * name :
         * newLevel : 5
         * phone :
         * pictureSmall :
         * realtimeDistance : 0
         * waitTime : 0
         * year : 0
         */

        private String driverId;
        private String name;
        private String newLevel;
        private String phone;
        private String pictureSmall;
        /**
         * Whole numbers only, since the type is int; the order-level realDistance is a double, so
         * converting between them drops any fraction.
         */
        private int realtimeDistance;
        private int waitTime;
        private int year;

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
    }

    /**
     * Same four fields as StartLocationBean but a separate type, so one cannot be assigned where
     * the other is expected.
     */
    public static class EndLocationBean implements Serializable {
        /**
         * address :
         * gpsType :
         * lat : 0
         * lng : 0
         */

        private String address;
        private String gpsType;
        private double lat;
        private double lng;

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
    }

    /**
     * Holds two distance fields of different types: distance is a double (sample 18.1), while
     * estimateDistance is a String. They are set independently and may disagree.
     */
    public static class PriceEstimatedBean implements Serializable {
        /**
         * distance : 18.1
         * estimateDistance :
         * fee : 0
         * from :
         * to :
         */

        private double distance;
        private String estimateDistance;
        /**
         * A double here, while the order's amount is a String, so comparing the estimate with the
         * charged amount needs amount parsed first.
         */
        private double fee;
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
    }

    /**
     * Start position with address, gps type and double coordinates. Unset coordinates read 0.0, as
     * in the other location classes.
     */
    public static class StartLocationBean implements Serializable {
        /**
         * address :
         * gpsType :
         * lat : 0
         * lng : 0
         */

        private String address;
        private String gpsType;
        private double lat;
        private double lng;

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
    }

    /**
     * One step in the order's history. state is an int like the order-level state, so records and
     * the order can be compared as numbers, while stateMessage is kept as separate text.
     */
    public static class StateRecordsBean implements Serializable {
        /**
         * state : 1
         * stateMessage : 驾驶员已到达
         * stateTimestamp : 1466636900
         */

        private int state;
        private String stateMessage;
        /**
         * A long, so it takes the full sample value without the overflow an int would hit past
         * 2147483647. Units are not converted here.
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
    }
}
