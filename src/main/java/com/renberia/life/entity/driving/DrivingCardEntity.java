/*
 * A plain, mutable data holder for one ride card. The top level keeps the trip endpoints, a
 * contact name and number, two coordinate strings and one nested estimate object. That estimate
 * holds its own values plus three nested parts: a dynamic-fee part, a named breakdown of six fee
 * items, and a list of key/value fee entries. Every getter returns its field and every setter
 * overwrites it, with no checks or conversion. Object fields start as null until their setter
 * runs. Each class implements Serializable so the whole tree can be written with Java
 * serialization.
 */
package com.renberia.life.entity.driving;

import java.io.Serializable;
import java.util.List;

/**
 * desc: 快车-卡片实体
 */
public class DrivingCardEntity implements Serializable {

    /**
     * Text of the start point. It is stored apart from sourceGPS and nothing compares the two, so
     * either one can be null while the other is set.
     */
    private String departure;
    private String destination;
    /**
     * Null until setEstimationBody runs, so a chained read such as getEstimationBody().getFee()
     * needs a null check on the first call.
     */
    private EstimationBodyBean estimationBody;
    /**
     * Fee and time are held as text, not numbers. Any arithmetic or sorting needs the caller to
     * parse them first, and that parse fails on null, empty or non-numeric strings.
     */
    private String estimationFee;
    private String estimationTime;
    /**
     * Only stored and returned; nothing in this class derives it from or checks it against the
     * other fields.
     */
    private String mapViewhashCode;
    private String name;
    /**
     * Backing field for getPhone and setPhone. Bean-property tools that work from accessor names
     * see a property called phone, while tools that read fields directly see phoneNum, so a
     * mapping by name must pick one side.
     */
    private String phoneNum;
    /**
     * Coordinates kept as single strings with no enforced format. Splitting them into latitude and
     * longitude, and handling a malformed value, is left to the reader.
     */
    private String sourceGPS;
    private String targetGPS;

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

    public String getEstimationTime() {
        return estimationTime;
    }

    public String getMapViewhashCode() {
        return mapViewhashCode;
    }

    public String getName() {
        return name;
    }

    /**
     * Reads phoneNum; the accessor pair exposes it under the name phone.
     */
    public String getPhone() {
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

    public void setEstimationTime(String estimationTime) {
        this.estimationTime = estimationTime;
    }

    public void setMapViewhashCode(String mapViewhashCode) {
        this.mapViewhashCode = mapViewhashCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Writes phoneNum, the same field getPhone reads, so the two stay a matching pair despite the
     * field name.
     */
    public void setPhone(String phone) {
        this.phoneNum = phone;
    }

    public void setSourceGPS(String sourceGPS) {
        this.sourceGPS = sourceGPS;
    }

    public void setTargetGPS(String targetGPS) {
        this.targetGPS = targetGPS;
    }

    /**
     * Static nested, so an instance can be built without an enclosing card. It must implement
     * Serializable itself: serializing the card also writes this object, and Java throws
     * NotSerializableException for any non-transient field whose object is not serializable.
     */
    public static class EstimationBodyBean implements Serializable {
        /**
         * bonusId : 优惠券id
         * bonusSn : 优惠券编码
         * channel : 渠道(保留字段)
         * deductMoney : 2.4
         * discountBookingFee : 省的钱数
         * distance : 距离公里数
         * duration : 所需时间
         * dynamic : {"companyFee":"公司收取的费用","driverFee":"司机所得的费用","dynamicFee":"动态费的钱数","dynamicFeeConfig":[],"feeType":"费用类型(0原价1打折降价2打折提价3动态费"}
         * equityDetail : 权益详情
         * equityId : 权益id
         * equityNum : 6
         * estimateDistance : 估计距离
         * fee : 重新计算的费用
         * feeDetail : [{"key":"int","value":""}]
         * feeDetailParse : {"agencyServerFee":{"amount":"","feeDesc":"","feeName":"","unit":""},"dynamicFee":{"amount":"","feeDesc":"","feeName":"","unit":""},"mileageFee":{"amount":"0/俱","feeDesc":"","feeName":"","unit":""},"returnFee":{"amount":"","feeDesc":"","feeName":"","unit":""},"startFee":{"amount":"","feeDesc":"","feeName":"","unit":""},"timeFee":{"amount":"所需钱数","feeDesc":"计费的公里数","feeName":"","unit":""}}
         * feeEnable : 费用是否可用(0可用，1不可用)
         * feeToast : 费用提示(如果feeEnable为1，会有提示信息)
         * from : 出发地的中文地址
         * isAreaCharge : 是否同城计";"($isSameCity)
         * outDistance : 实际路条距离(保留字段)
         * realFee : 美团最终价格(保留字段)
         * rightCorner : 供用户选择的右上角字段(0还价1补贴2优惠)
         * source : 终端类型[0-android,1-ios](保留字段)
         * to : 目的地的中文地址
         */

        private String bonusId;
        private String bonusSn;
        private String channel;
        /**
         * The sample in the block above is numeric, but the type is String. Parse before comparing
         * amounts, because text ordering compares character by character: "10" sorts before "2.4"
         * since '1' comes before '2'.
         */
        private String deductMoney;
        private String discountBookingFee;
        private String distance;
        private String duration;
        /**
         * Structured dynamic-fee part, which is a different type from
         * FeeDetailParseBean.dynamicFee. It stays null if the estimate was built without it.
         */
        private DynamicBean dynamic;
        private String equityDetail;
        private String equityId;
        /**
         * Sample value 6 is held as text; convert before counting or comparing.
         */
        private String equityNum;
        private String estimateDistance;
        private String fee;
        /**
         * Named breakdown of fee items, kept alongside the feeDetail list. The two are set
         * independently, so nothing here keeps them consistent with each other or with fee.
         */
        private FeeDetailParseBean feeDetailParse;
        /**
         * Held as text, so a check must compare against the string "0" or "1". Calling equals with
         * an Integer is always false, because String.equals returns false for any non-String
         * argument.
         */
        private String feeEnable;
        private String feeToast;
        private String from;
        private String isAreaCharge;
        private String outDistance;
        private String realFee;
        /**
         * A code kept as a String; comparisons must use text values, and a missing value reads as
         * null rather than any default code.
         */
        private String rightCorner;
        private String source;
        private String to;
        /**
         * Null until set. The setter keeps the caller's list reference instead of a copy, so later
         * changes to that list show through getFeeDetail. Serializing the estimate also writes
         * this list, so the list object and its elements must be serializable.
         */
        private List<FeeDetailBean> feeDetail;

        public String getBonusId() {
            return bonusId;
        }

        public String getBonusSn() {
            return bonusSn;
        }

        public String getChannel() {
            return channel;
        }

        public String getDeductMoney() {
            return deductMoney;
        }

        public String getDiscountBookingFee() {
            return discountBookingFee;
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

        public String getEquityDetail() {
            return equityDetail;
        }

        public String getEquityId() {
            return equityId;
        }

        public String getEquityNum() {
            return equityNum;
        }

        public String getEstimateDistance() {
            return estimateDistance;
        }

        public String getFee() {
            return fee;
        }

        public FeeDetailParseBean getFeeDetailParse() {
            return feeDetailParse;
        }

        public String getFeeEnable() {
            return feeEnable;
        }

        public String getFeeToast() {
            return feeToast;
        }

        public String getFrom() {
            return from;
        }

        public String getIsAreaCharge() {
            return isAreaCharge;
        }

        public String getOutDistance() {
            return outDistance;
        }

        public String getRealFee() {
            return realFee;
        }

        public String getRightCorner() {
            return rightCorner;
        }

        public String getSource() {
            return source;
        }

        public String getTo() {
            return to;
        }

        /**
         * Returns the stored list itself, or null if none was set; changes made through it alter
         * this estimate's state.
         */
        public List<FeeDetailBean> getFeeDetail() {
            return feeDetail;
        }

        public void setBonusId(String bonusId) {
            this.bonusId = bonusId;
        }

        public void setBonusSn(String bonusSn) {
            this.bonusSn = bonusSn;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setDeductMoney(String deductMoney) {
            this.deductMoney = deductMoney;
        }

        public void setDiscountBookingFee(String discountBookingFee) {
            this.discountBookingFee = discountBookingFee;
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

        public void setEquityDetail(String equityDetail) {
            this.equityDetail = equityDetail;
        }

        public void setEquityId(String equityId) {
            this.equityId = equityId;
        }

        public void setEquityNum(String equityNum) {
            this.equityNum = equityNum;
        }

        public void setEstimateDistance(String estimateDistance) {
            this.estimateDistance = estimateDistance;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setFeeDetailParse(FeeDetailParseBean feeDetailParse) {
            this.feeDetailParse = feeDetailParse;
        }

        public void setFeeEnable(String feeEnable) {
            this.feeEnable = feeEnable;
        }

        public void setFeeToast(String feeToast) {
            this.feeToast = feeToast;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setIsAreaCharge(String isAreaCharge) {
            this.isAreaCharge = isAreaCharge;
        }

        public void setOutDistance(String outDistance) {
            this.outDistance = outDistance;
        }

        public void setRealFee(String realFee) {
            this.realFee = realFee;
        }

        public void setRightCorner(String rightCorner) {
            this.rightCorner = rightCorner;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setTo(String to) {
            this.to = to;
        }

        /**
         * Stores the given reference as is, with no copy and no null check. Passing null clears
         * the list, so later reads get null rather than an empty list.
         */
        public void setFeeDetail(List<FeeDetailBean> feeDetail) {
            this.feeDetail = feeDetail;
        }

        /**
         * Also Serializable, because EstimationBodyBean.dynamic is written out with the estimate.
         * feeType is a String code like the other flags, so it must be compared as text.
         */
        public static class DynamicBean implements Serializable {
            /**
             * companyFee : 公司收取的费用
             * driverFee : 司机所得的费用
             * dynamicFee : 动态费的钱数
             * dynamicFeeConfig : []
             * feeType : 费用类型(0原价1打折降价2打折提价3动态费
             */

            private String companyFee;
            private String driverFee;
            private String dynamicFee;
            private String feeType;
            /**
             * Null and an empty list are different states here. The sample shows an empty array,
             * but an object whose setter never ran returns null, so callers should handle both.
             */
            private List<String> dynamicFeeConfig;

            public String getCompanyFee() {
                return companyFee;
            }

            public String getDriverFee() {
                return driverFee;
            }

            public String getDynamicFee() {
                return dynamicFee;
            }

            public List<String> getDynamicFeeConfig() {
                return dynamicFeeConfig;
            }

            public String getFeeType() {
                return feeType;
            }

            public void setCompanyFee(String companyFee) {
                this.companyFee = companyFee;
            }

            public void setDriverFee(String driverFee) {
                this.driverFee = driverFee;
            }

            public void setDynamicFee(String dynamicFee) {
                this.dynamicFee = dynamicFee;
            }

            public void setDynamicFeeConfig(List<String> dynamicFeeConfig) {
                this.dynamicFeeConfig = dynamicFeeConfig;
            }

            public void setFeeType(String feeType) {
                this.feeType = feeType;
            }
        }

        /**
         * Groups six fee items into separate fields. Each item has its own class with the same
         * four String fields, but the types differ, so an item cannot be passed to another item's
         * setter even though the shapes match. Any of the six may be null independently.
         */
        public static class FeeDetailParseBean implements Serializable {
            /**
             * agencyServerFee : {"amount":"","feeDesc":"","feeName":"","unit":""}
             * dynamicFee : {"amount":"","feeDesc":"","feeName":"","unit":""}
             * mileageFee : {"amount":"0/俱","feeDesc":"","feeName":"","unit":""}
             * returnFee : {"amount":"","feeDesc":"","feeName":"","unit":""}
             * startFee : {"amount":"","feeDesc":"","feeName":"","unit":""}
             * timeFee : {"amount":"所需钱数","feeDesc":"计费的公里数","feeName":"","unit":""}
             */

            private AgencyServerFeeBean agencyServerFee;
            /**
             * Three fields use this name: EstimationBodyBean.dynamic is a DynamicBean,
             * DynamicBean.dynamicFee is a String, and this one is a DynamicFeeBean. Check the
             * declared type before wiring one to another.
             */
            private DynamicFeeBean dynamicFee;
            private MileageFeeBean mileageFee;
            private ReturnFeeBean returnFee;
            private StartFeeBean startFee;
            private TimeFeeBean timeFee;

            public AgencyServerFeeBean getAgencyServerFee() {
                return agencyServerFee;
            }

            public DynamicFeeBean getDynamicFee() {
                return dynamicFee;
            }

            public MileageFeeBean getMileageFee() {
                return mileageFee;
            }

            public ReturnFeeBean getReturnFee() {
                return returnFee;
            }

            public StartFeeBean getStartFee() {
                return startFee;
            }

            public TimeFeeBean getTimeFee() {
                return timeFee;
            }

            public void setAgencyServerFee(AgencyServerFeeBean agencyServerFee) {
                this.agencyServerFee = agencyServerFee;
            }

            public void setDynamicFee(DynamicFeeBean dynamicFee) {
                this.dynamicFee = dynamicFee;
            }

            public void setMileageFee(MileageFeeBean mileageFee) {
                this.mileageFee = mileageFee;
            }

            public void setReturnFee(ReturnFeeBean returnFee) {
                this.returnFee = returnFee;
            }

            public void setStartFee(StartFeeBean startFee) {
                this.startFee = startFee;
            }

            public void setTimeFee(TimeFeeBean timeFee) {
                this.timeFee = timeFee;
            }

            /**
             * One fee item. The amount, unit, name and description are separate strings, so any
             * display text has to be put together by the caller, and each part may be null.
             */
            public static class AgencyServerFeeBean implements Serializable {
                /**
                 * amount :
                 * feeDesc :
                 * feeName :
                 * unit :
                 */

                private String amount;
                private String feeDesc;
                private String feeName;
                private String unit;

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
             * Same four-field shape as AgencyServerFeeBean but a distinct type, reached only
             * through FeeDetailParseBean.getDynamicFee.
             */
            public static class DynamicFeeBean implements Serializable {
                /**
                 * amount :
                 * feeDesc :
                 * feeName :
                 * unit :
                 */

                private String amount;
                private String feeDesc;
                private String feeName;
                private String unit;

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
             * amount is free text here and is never parsed in this class. The sample in the block
             * above is not a plain number, so callers must not assume it converts to a numeric
             * value.
             */
            public static class MileageFeeBean implements Serializable {
                /**
                 * amount : 0/俱
                 * feeDesc :
                 * feeName :
                 * unit :
                 */

                private String amount;
                private String feeDesc;
                private String feeName;
                private String unit;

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
             * Another four-string fee item with the same layout. No field is defaulted, so an
             * unset item reads all four values as null.
             */
            public static class ReturnFeeBean implements Serializable {
                /**
                 * amount :
                 * feeDesc :
                 * feeName :
                 * unit :
                 */

                private String amount;
                private String feeDesc;
                private String feeName;
                private String unit;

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
             * Fee item with the shared four-string layout, held in FeeDetailParseBean.startFee.
             * Like the others, it is not linked to the estimate's total fee.
             */
            public static class StartFeeBean implements Serializable {
                /**
                 * amount :
                 * feeDesc :
                 * feeName :
                 * unit :
                 */

                private String amount;
                private String feeDesc;
                private String feeName;
                private String unit;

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
             * Last of the six fee items. Its field names match the other five, but the sample
             * block gives them different meanings here, so code reading it should not reuse
             * another item's interpretation blindly.
             */
            public static class TimeFeeBean implements Serializable {
                /**
                 * amount : 所需钱数
                 * feeDesc : 计费的公里数
                 * feeName :
                 * unit :
                 */

                private String amount;
                private String feeDesc;
                private String feeName;
                private String unit;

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
         * One entry of the feeDetail list. Key and value are both Strings, so a key that looks
         * numeric must be parsed by the reader. Duplicate keys in the list are neither detected
         * nor merged.
         */
        public static class FeeDetailBean implements Serializable {
            /**
             * key : int
             * value :
             */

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
