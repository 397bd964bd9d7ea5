/*
 * Carries one trip estimate. The outer class holds the endpoints, GPS strings, phone, fee and
 * time. A nested EstimationBodyBean breaks the estimate into distance, fee, bonus, a
 * dynamic-pricing block, a list of key/value fee lines and a parsed start/mileage/time fee trio.
 * Every class is a mutable holder: getters hand back the stored reference and setters store what
 * they receive, with no copying, parsing or validation. Money and distance values in the nested
 * bean are Strings, so any arithmetic needs parsing by the caller. Only DrivingEntity overrides
 * toString.
 */
package com.dravavio.qiwu.bean.skillbean.driving;

import java.util.List;

public class DrivingEntity {

    /**
     * estimationBody may be null, so a caller needs a null check at each level. For example,
     * getEstimationBody().getFeeDetailParse().getStartFee().getAmount() dereferences three
     * nullable references in turn.
     */
    private EstimationBodyBean estimationBody;
    /**
     * estimationFee is a String at this level, separate from the fee and realFee strings inside
     * estimationBody; nothing here keeps them equal.
     */
    private String estimationFee;
    private String destination;
    /**
     * estimationTime is a primitive int, so an unset value reads as 0. The String duration in the
     * nested bean reads as null instead.
     */
    private int estimationTime;
    private String phoneNum;
    private String departure;
    /**
     * targetGPS and sourceGPS each hold coordinates as a single string, not split into numbers;
     * their format is whatever the setter received.
     */
    private String targetGPS;
    private String sourceGPS;

    public String getDeparture() {
        return departure;
    }

    public String getDestination() {
        return destination;
    }

    public EstimationBodyBean getEstimationBody() {
        return estimationBody;
    }

    public String getEstimationFee() {
        return estimationFee;
    }

    public int getEstimationTime() {
        return estimationTime;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getSourceGPS() {
        return sourceGPS;
    }

    public String getTargetGPS() {
        return targetGPS;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setEstimationBody(EstimationBodyBean estimationBody) {
        this.estimationBody = estimationBody;
    }

    public void setEstimationFee(String estimationFee) {
        this.estimationFee = estimationFee;
    }

    public void setEstimationTime(int estimationTime) {
        this.estimationTime = estimationTime;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setSourceGPS(String sourceGPS) {
        this.sourceGPS = sourceGPS;
    }

    public void setTargetGPS(String targetGPS) {
        this.targetGPS = targetGPS;
    }

    @Override
    public String toString() {
        // estimationBody is appended through its own toString, which EstimationBodyBean does not
        // override. This output therefore shows its class name and hash code rather than its
        // fields.
        return "DrivingEntity{" +
                "estimationBody=" + estimationBody +
                ", estimationFee='" + estimationFee + '\'' +
                ", destination='" + destination + '\'' +
                ", estimationTime=" + estimationTime +
                ", phoneNum='" + phoneNum + '\'' +
                ", departure='" + departure + '\'' +
                ", targetGPS='" + targetGPS + '\'' +
                ", sourceGPS='" + sourceGPS + '\'' +
                '}';
    }

    /**
     * Static, so instances exist independently of any DrivingEntity and are attached only through
     * setEstimationBody.
     */
    public static class EstimationBodyBean {

        /**
         * bonusId and bonusSn are stored separately and may be set independently; each defaults to
         * null.
         */
        private String bonusId;
        private FeeDetailParseBean feeDetailParse;
        /**
         * estimateDistance and distance are two separate String fields with no link between them
         * here; both default to null.
         */
        private String estimateDistance;
        /**
         * deductMoney, fee and realFee are set independently; nothing in this class derives one
         * from the others.
         */
        private String deductMoney;
        private String bonusSn;
        private DynamicBean dynamic;
        private String duration;
        private String fee;
        private String realFee;
        private String distance;
        /**
         * getFeeDetail returns this same list reference, so changes made through it are visible
         * here. The field may be null or empty, and callers iterating it must handle null.
         */
        private List<FeeDetailBean> feeDetail;
        /**
         * from and to sit beside departure and destination on the outer class; nothing copies
         * values between the two levels.
         */
        private String from;
        private String to;

        public String getBonusId() {
            return bonusId;
        }

        public String getBonusSn() {
            return bonusSn;
        }

        public String getDeductMoney() {
            return deductMoney;
        }

        public String getDistance() {
            return distance;
        }

        public String getDuration() {
            return duration;
        }

        public DynamicBean getDynamic() {
            return dynamic;
        }

        public String getEstimateDistance() {
            return estimateDistance;
        }

        public String getFee() {
            return fee;
        }

        public List<FeeDetailBean> getFeeDetail() {
            return feeDetail;
        }

        public FeeDetailParseBean getFeeDetailParse() {
            return feeDetailParse;
        }

        public String getFrom() {
            return from;
        }

        public String getRealFee() {
            return realFee;
        }

        public String getTo() {
            return to;
        }

        public void setBonusId(String bonusId) {
            this.bonusId = bonusId;
        }

        public void setBonusSn(String bonusSn) {
            this.bonusSn = bonusSn;
        }

        public void setDeductMoney(String deductMoney) {
            this.deductMoney = deductMoney;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setDynamic(DynamicBean dynamic) {
            this.dynamic = dynamic;
        }

        public void setEstimateDistance(String estimateDistance) {
            this.estimateDistance = estimateDistance;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setFeeDetail(List<FeeDetailBean> feeDetail) {
            this.feeDetail = feeDetail;
        }

        public void setFeeDetailParse(FeeDetailParseBean feeDetailParse) {
            this.feeDetailParse = feeDetailParse;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setRealFee(String realFee) {
            this.realFee = realFee;
        }

        public void setTo(String to) {
            this.to = to;
        }

        /**
         * Groups three fee components of identical shape (name, amount, unit, description). They
         * are declared as separate classes, so a value of one type cannot be assigned to another's
         * field. Any of the three may be null.
         */
        public static class FeeDetailParseBean {

            private StartFeeBean startFee;

            private MileageFeeBean mileageFee;

            private TimeFeeBean timeFee;

            public MileageFeeBean getMileageFee() {
                return mileageFee;
            }

            public StartFeeBean getStartFee() {
                return startFee;
            }

            public TimeFeeBean getTimeFee() {
                return timeFee;
            }

            public void setMileageFee(MileageFeeBean mileageFee) {
                this.mileageFee = mileageFee;
            }

            public void setStartFee(StartFeeBean startFee) {
                this.startFee = startFee;
            }

            public void setTimeFee(TimeFeeBean timeFee) {
                this.timeFee = timeFee;
            }

            /**
             * amount is a String, so numeric use needs parsing by the caller. unit is carried as
             * separate text and is never applied to the amount.
             */
            public static class StartFeeBean {
                private String feeName;
                private String amount;
                private String unit;
                private String feeDesc;

                public String getAmount() {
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

                public void setAmount(String amount) {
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

            /**
             * Same four fields as StartFeeBean; an edit to one of these classes is not reflected
             * in the others.
             */
            public static class MileageFeeBean {
                private String feeName;
                private String amount;
                private String unit;
                private String feeDesc;

                public String getAmount() {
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

                public void setAmount(String amount) {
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

            /**
             * Same four fields as the other two components; none of the three overrides toString.
             */
            public static class TimeFeeBean {
                private String feeName;
                private String amount;
                private String unit;
                private String feeDesc;

                public String getAmount() {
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

                public void setAmount(String amount) {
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

        /**
         * dynamicFee and feeType are plain strings, and dynamicFeeConfig is a list with a wildcard
         * element type.
         */
        public static class DynamicBean {

            private String dynamicFee;
            private String feeType;
            /**
             * Because of the wildcard, callers can read elements only as Object and can add
             * nothing but null through this reference. The setter accepts a list of any element
             * type.
             */
            private List<?> dynamicFeeConfig;

            public String getDynamicFee() {
                return dynamicFee;
            }

            public String getFeeType() {
                return feeType;
            }

            public List<?> getDynamicFeeConfig() {
                return dynamicFeeConfig;
            }

            public void setDynamicFee(String dynamicFee) {
                this.dynamicFee = dynamicFee;
            }

            public void setDynamicFeeConfig(List<?> dynamicFeeConfig) {
                this.dynamicFeeConfig = dynamicFeeConfig;
            }

            public void setFeeType(String feeType) {
                this.feeType = feeType;
            }
        }

        /**
         * One key/value line of the fee detail list, both as strings. Nothing here deduplicates or
         * sorts, so duplicates and ordering are whatever the list holds.
         */
        public static class FeeDetailBean {

            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
