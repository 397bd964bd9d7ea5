/*
 * Models a snapshot of a driving order's progress: its id and state, a polling value, a fee
 * breakdown, lists of timed coordinate points and a group of positions tied to order stages. Every
 * class, nested ones included, is a mutable bean with unchecked getters and setters and implements
 * Serializable. A whole snapshot can go through Java serialization only when the lists it holds
 * and their elements are serializable too. Values come in only through setters, and nothing here
 * computes, orders or filters them. The toString overrides on the outer, point and fee classes
 * call into each other to print a snapshot as one line.
 */
package com.dravavio.qiwu.bean.skillbean.driving;

import java.io.Serializable;
import java.util.List;

/**
 * After construction, orderId, stateMessage, orderFee, orderStatesInfo and the three lists are
 * null, and state and pollingNext are 0.
 */
public class DrivingTraceEntity implements Serializable {
    private String orderId;
    /**
     * An int with no range check, so any value, including a negative one, is stored as given.
     */
    private int state;
    private String stateMessage;
    private int pollingNext;
    private OrderFeeBean orderFee;
    /**
     * The list setters keep the caller's list object itself. Adding to it later, or to the list
     * returned by the getter, changes this snapshot.
     */
    private List<ArriveBean> arrive;
    /**
     * Declared with a wildcard, so reading code gets its elements only as Object and cannot add to
     * it through this type except null. Its printed form depends on whatever element type was
     * stored.
     */
    private List<?> await;
    private List<DriveBean> drive;
    private OrderStatesInfoBean orderStatesInfo;

    public String getOrderId() {
        return orderId;
    }

    public int getState() {
        return state;
    }

    public String getStateMessage() {
        return stateMessage;
    }

    public int getPollingNext() {
        return pollingNext;
    }

    public OrderFeeBean getOrderFee() {
        return orderFee;
    }

    public List<ArriveBean> getArrive() {
        return arrive;
    }

    public List<?> getAwait() {
        return await;
    }

    public List<DriveBean> getDrive() {
        return drive;
    }

    public OrderStatesInfoBean getOrderStatesInfo() {
        return orderStatesInfo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateMessage(String stateMessage) {
        this.stateMessage = stateMessage;
    }

    public void setPollingNext(int pollingNext) {
        this.pollingNext = pollingNext;
    }

    public void setOrderFee(OrderFeeBean orderFee) {
        this.orderFee = orderFee;
    }

    public void setArrive(List<ArriveBean> arrive) {
        this.arrive = arrive;
    }

    public void setAwait(List<?> await) {
        this.await = await;
    }

    public void setDrive(List<DriveBean> drive) {
        this.drive = drive;
    }

    public void setOrderStatesInfo(OrderStatesInfoBean orderStatesInfo) {
        this.orderStatesInfo = orderStatesInfo;
    }

    @Override
    public String toString() {
        // Lists print through List.toString, so arrive shows as [ArriveBean{...}, ...], an empty
        // list as [] and an unset one as null.
        return "DrivingTraceEntity{" +
                "orderId='" + orderId + '\'' +
                ", state=" + state +
                ", stateMessage='" + stateMessage + '\'' +
                ", pollingNext=" + pollingNext +
                ", orderFee=" + orderFee +
                ", arrive=" + arrive +
                ", await=" + await +
                ", drive=" + drive +
                '}';
    }

    /**
     * Groups five positions and an int orderState. Neither this class nor its position classes
     * override toString, so printing them gives Object's class-name-and-hash form.
     */
    public static class OrderStatesInfoBean implements Serializable {
        /**
         * All five position fields start null, so a reader must null-check each one before calling
         * getLat or similar, or it will throw NullPointerException.
         */
        private AcceptPosBean acceptPos;
        private ArrivePosBean arrivePos;
        private CurrentPosBean currentPos;
        private DrivePosBean drivePos;
        private FinishPosBean finishPos;
        /**
         * Separate from the outer state field. The two ints are set independently, and nothing
         * here keeps them equal.
         */
        private int orderState;

        public AcceptPosBean getAcceptPos() {
            return acceptPos;
        }

        public ArrivePosBean getArrivePos() {
            return arrivePos;
        }

        public CurrentPosBean getCurrentPos() {
            return currentPos;
        }

        public DrivePosBean getDrivePos() {
            return drivePos;
        }

        public FinishPosBean getFinishPos() {
            return finishPos;
        }

        public int getOrderState() {
            return orderState;
        }

        public void setAcceptPos(AcceptPosBean acceptPos) {
            this.acceptPos = acceptPos;
        }

        public void setArrivePos(ArrivePosBean arrivePos) {
            this.arrivePos = arrivePos;
        }

        public void setCurrentPos(CurrentPosBean currentPos) {
            this.currentPos = currentPos;
        }

        public void setDrivePos(DrivePosBean drivePos) {
            this.drivePos = drivePos;
        }

        public void setFinishPos(FinishPosBean finishPos) {
            this.finishPos = finishPos;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        /**
         * Each of the five position classes below has the same lat, lng, address and gpsType
         * fields with 0.0 and null defaults, yet they are distinct types. A value for one slot
         * cannot be passed to another slot's setter without copying its fields.
         */
        public static class AcceptPosBean implements Serializable {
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
        }

        /**
         * Position held in arrivePos, with the same unchecked fields and defaults as
         * AcceptPosBean.
         */
        public static class ArrivePosBean implements Serializable {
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
        }

        /**
         * Position held in currentPos, with the same unchecked fields and defaults as
         * AcceptPosBean.
         */
        public static class CurrentPosBean implements Serializable {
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
        }

        /**
         * Position held in drivePos, with the same unchecked fields and defaults as AcceptPosBean.
         */
        public static class DrivePosBean implements Serializable {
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
        }

        /**
         * Position held in finishPos, with the same unchecked fields and defaults as
         * AcceptPosBean.
         */
        public static class FinishPosBean implements Serializable {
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
        }
    }

    /**
     * One timed point in the drive list. time is kept as an unparsed String, so ordering or
     * comparing points by time needs parsing by the caller, and nothing here sorts the list.
     */
    public static class DriveBean implements Serializable {
        private double lat;
        private double lng;
        private String gpsType;
        private String time;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getGpsType() {
            return gpsType;
        }

        public String getTime() {
            return time;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public void setGpsType(String gpsType) {
            this.gpsType = gpsType;
        }

        public void setTime(String time) {
            this.time = time;
        }

        @Override
        public String toString() {
            // Coordinates print through Double's form and time is quoted, for example lat=30.5,
            // lng=120.0, time='null' when time is unset.
            return "DriveBean{" +
                    "lat=" + lat +
                    ", lng=" + lng +
                    ", gpsType='" + gpsType + '\'' +
                    ", time='" + time + '\'' +
                    '}';
        }
    }

    /**
     * Has the same fields as DriveBean but is a separate type used by the arrive list, so a
     * DriveBean cannot be added to a List<ArriveBean> without copying.
     */
    public static class ArriveBean implements Serializable {
        private double lat;
        private double lng;
        private String gpsType;
        private String time;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getGpsType() {
            return gpsType;
        }

        public String getTime() {
            return time;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public void setGpsType(String gpsType) {
            this.gpsType = gpsType;
        }

        public void setTime(String time) {
            this.time = time;
        }

        @Override
        public String toString() {
            // Uses the same format as DriveBean's toString, differing only in the ArriveBean{
            // prefix, so the two kinds can be told apart in a printed trace.
            return "ArriveBean{" +
                    "lat=" + lat +
                    ", lng=" + lng +
                    ", gpsType='" + gpsType + '\'' +
                    ", time='" + time + '\'' +
                    '}';
        }
    }

    /**
     * Fee breakdown. total is a float, unlike the double distance and amount fields, so it keeps
     * only about seven significant digits. Widening it to double later does not restore precision
     * lost when it was stored.
     */
    public static class OrderFeeBean implements Serializable {
        private float total;
        /**
         * driveDistanceParse and timeCostParse are plain stored numbers that nothing here parses
         * or converts. Because timeCostParse is an int, it holds no fraction.
         */
        private double driveDistanceParse;
        private int timeCostParse;
        /**
         * An int, so it holds no fractional adjustment; storing 2.5 needs an explicit cast, which
         * truncates it to 2.
         */
        private int adjustmentFee;
        private CollectionFeeParseBean collectionFeeParse;

        public float getTotal() {
            return total;
        }

        public double getDriveDistanceParse() {
            return driveDistanceParse;
        }

        public int getTimeCostParse() {
            return timeCostParse;
        }

        public int getAdjustmentFee() {
            return adjustmentFee;
        }

        public CollectionFeeParseBean getCollectionFeeParse() {
            return collectionFeeParse;
        }

        public void setTotal(float total) {
            this.total = total;
        }

        public void setDriveDistanceParse(double driveDistanceParse) {
            this.driveDistanceParse = driveDistanceParse;
        }

        public void setTimeCostParse(int timeCostParse) {
            this.timeCostParse = timeCostParse;
        }

        public void setAdjustmentFee(int adjustmentFee) {
            this.adjustmentFee = adjustmentFee;
        }

        public void setCollectionFeeParse(CollectionFeeParseBean collectionFeeParse) {
            this.collectionFeeParse = collectionFeeParse;
        }

        @Override
        public String toString() {
            // total prints through Float's string form, so 12.5f shows as total=12.5, and a null
            // collectionFeeParse prints as null.
            return "OrderFeeBean{" +
                    "total=" + total +
                    ", driveDistanceParse=" + driveDistanceParse +
                    ", timeCostParse=" + timeCostParse +
                    ", adjustmentFee=" + adjustmentFee +
                    ", collectionFeeParse=" + collectionFeeParse +
                    '}';
        }

        /**
         * Wraps a single StartFeeBean, and its toString nests the inner bean's text as
         * CollectionFeeParseBean{startFee=StartFeeBean{...}}.
         */
        public static class CollectionFeeParseBean implements Serializable {
            private StartFeeBean startFee;

            public StartFeeBean getStartFee() {
                return startFee;
            }

            public void setStartFee(StartFeeBean startFee) {
                this.startFee = startFee;
            }

            @Override
            public String toString() {
                return "CollectionFeeParseBean{" +
                        "startFee=" + startFee +
                        '}';
            }

            /**
             * One named fee item. amount is a double and unit a separate String, with no check
             * linking them, and when unset amount is 0.0 and the text fields are null.
             */
            public static class StartFeeBean implements Serializable {
                private double amount;
                private String feeName;
                private String feeDesc;
                private String unit;

                public double getAmount() {
                    return amount;
                }

                public String getFeeName() {
                    return feeName;
                }

                public String getFeeDesc() {
                    return feeDesc;
                }

                public String getUnit() {
                    return unit;
                }

                public void setAmount(double amount) {
                    this.amount = amount;
                }

                public void setFeeName(String feeName) {
                    this.feeName = feeName;
                }

                public void setFeeDesc(String feeDesc) {
                    this.feeDesc = feeDesc;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                @Override
                public String toString() {
                    // feeName, feeDesc and unit are quoted, so an unset bean prints amount=0.0,
                    // feeName='null', feeDesc='null', unit='null'.
                    return "StartFeeBean{" +
                            "amount=" + amount +
                            ", feeName='" + feeName + '\'' +
                            ", feeDesc='" + feeDesc + '\'' +
                            ", unit='" + unit + '\'' +
                            '}';
                }
            }
        }
    }
}
