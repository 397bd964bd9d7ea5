/*
 * Holds one driving order's state as a plain serializable object graph: an order id, an integer
 * state and its message, a polling value, two lists of timed GPS points and a nested fee
 * breakdown. Each accessor only reads or writes its field, so nothing is checked, copied or
 * derived. Callers fill the object through the setters and read it back through the getters.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks every non-transient field, which is why each nested bean below also
 * implements Serializable. The List objects given to arrive and drive must be serializable too, or
 * writing this object throws NotSerializableException.
 */
public class DrivingOrderStateEntity implements Serializable {

    private String orderId;
    /**
     * The setters store the caller's list reference as it is, so later changes to that list show
     * through the getters. Both lists stay null until set.
     */
    private List<ArriveBean> arrive;
    private List<DriveBean> drive;
    private OrderFeeBean orderFee;
    /**
     * As a primitive int this reads 0 when never set, so an unset value cannot be told apart from
     * an explicit zero.
     */
    private int pollingNext;

    public List<ArriveBean> getArrive() {
        return arrive;
    }

    public List<DriveBean> getDrive() {
        return drive;
    }

    public OrderFeeBean getOrderFee() {
        return orderFee;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPollingNext() {
        return pollingNext;
    }

    public int getState() {
        return state;
    }

    public String getStateMessage() {
        return stateMessage;
    }

    public void setArrive(List<ArriveBean> arrive) {
        this.arrive = arrive;
    }

    public void setDrive(List<DriveBean> drive) {
        this.drive = drive;
    }

    public void setOrderFee(OrderFeeBean orderFee) {
        this.orderFee = orderFee;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPollingNext(int pollingNext) {
        this.pollingNext = pollingNext;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateMessage(String stateMessage) {
        this.stateMessage = stateMessage;
    }

    /**
     * These fields sit below the accessors that use them; Java resolves field names across the
     * whole class body, so their position changes nothing. As a primitive, state also defaults to
     * 0.
     */
    private int state;
    private String stateMessage;

    /**
     * Static nesting lets a fee bean be created and deserialized without an enclosing
     * DrivingOrderStateEntity.
     */
    public static class OrderFeeBean implements Serializable {

        /**
         * Every figure in this bean is a String, so arithmetic on them needs parsing by the
         * caller, unlike StartFeeBean.amount, which is a double.
         */
        private String adjustmentFee;
        private CollectionFeeParseBean collectionFeeParse;
        private String driveDistanceParse;
        private String timeCostParse;
        private String total;

        public String getAdjustmentFee() {
            return adjustmentFee;
        }

        public CollectionFeeParseBean getCollectionFeeParse() {
            return collectionFeeParse;
        }

        public String getDriveDistanceParse() {
            return driveDistanceParse;
        }

        public String getTimeCostParse() {
            return timeCostParse;
        }

        public String getTotal() {
            return total;
        }

        public void setAdjustmentFee(String adjustmentFee) {
            this.adjustmentFee = adjustmentFee;
        }

        public void setCollectionFeeParse(CollectionFeeParseBean collectionFeeParse) {
            this.collectionFeeParse = collectionFeeParse;
        }

        public void setDriveDistanceParse(String driveDistanceParse) {
            this.driveDistanceParse = driveDistanceParse;
        }

        public void setTimeCostParse(String timeCostParse) {
            this.timeCostParse = timeCostParse;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public static class CollectionFeeParseBean implements Serializable {

            private StartFeeBean startFee;

            public StartFeeBean getStartFee() {
                return startFee;
            }

            public void setStartFee(StartFeeBean startFee) {
                this.startFee = startFee;
            }

            public static class StartFeeBean implements Serializable {

                /**
                 * This is the only numeric fee field. It defaults to 0.0 when unset and has binary
                 * floating-point rounding, so 0.1 plus 0.2 gives 0.30000000000000004.
                 */
                private double amount;
                private String feeDesc;
                private String feeName;
                private String unit;

                public double getAmount() {
                    return amount;
                }

                public String getFeeDesc() {
                    return feeDesc;
                }

                public String getFeeName() {
                    return feeName;
                }

                public String getUnit() {
                    return unit;
                }

                public void setAmount(double amount) {
                    this.amount = amount;
                }

                public void setFeeDesc(String feeDesc) {
                    this.feeDesc = feeDesc;
                }

                public void setFeeName(String feeName) {
                    this.feeName = feeName;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }
            }
        }
    }


    /**
     * ArriveBean and DriveBean declare the same four fields but are separate types, so a point
     * from one list can only go into the other by copying its fields.
     */
    public static class ArriveBean implements Serializable {

        private String gpsType;
        private double lat;
        private double lng;
        private String time;

        public String getGpsType() {
            return gpsType;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getTime() {
            return time;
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

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Same shape as ArriveBean. Here lat and lng are primitive doubles that read 0.0 when unset,
     * so a point at 0.0, 0.0 cannot be told apart from missing coordinates.
     */
    public static class DriveBean implements Serializable {
        private String gpsType;
        private double lat;
        private double lng;
        private String time;

        public String getGpsType() {
            return gpsType;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getTime() {
            return time;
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

        public void setTime(String time) {
            this.time = time;
        }
    }

}
