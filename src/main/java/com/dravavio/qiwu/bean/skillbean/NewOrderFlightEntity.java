/*
 * Holds one flight order in the shape Gson decodes from JSON: each @SerializedName ties a JSON key
 * to a field, and the nested static classes take the nested objects for the trip type, a schedule
 * change, each passenger and the refund and change rules. Gson fills the fields by reflection, so
 * the getters and setters only store and return values, with no checks or conversions. Amounts,
 * taxes and the order state are Strings, counters and codes are primitive ints, and the yes/no
 * flags are boxed Booleans, so each group reacts differently when a key is missing from the
 * payload. No rule links one field to another; a reader gets whatever the payload held.
 */
package com.dravavio.qiwu.bean.skillbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The sample block below is one decoded payload. A key that is present but empty, such as arf or
 * arrTerminal, yields an empty String. A key that is absent leaves a reference field null and an
 * int field 0.
 */
public class NewOrderFlightEntity {

    /**
     * actCarrier : HU
     * actFlightCom : 海南航空
     * ActflightNum : HU7311
     * amount : 1140
     * arf :
     * arrAirport : 三亚
     * arrAirportCode : SYX
     * arrCity : 三亚
     * arrDate : 2018-12-26
     * arrTerminal :
     * arrTime : 09:50
     * cabin : Y
     * cabinText : 经济舱全价票
     * carrier : HU
     * category : NORMAL
     * contactName :
     * contactPhone :
     * countdown : 2293
     * createTime : 2018-12-25 18:31:52
     * deptAirport : 上海虹桥T2
     * deptAirportCode : SHA
     * deptCity : 上海
     * deptDate : 2018-12-26
     * deptTerminal : T2E
     * deptTime : 08:00
     * flightChange : false
     * flightChangeDetail : {"changeType":"CHANGE","changeStatus":"PROCESSED","newDptDate":"2018-12-26","newDptAirportCode":"PVG","newArrAirportCode":"SYX","newDptTime":"11:50","newArrTime":"12:45","newFlightNum":"HU8532"}
     * flightCom : 海南航空
     * flightNum : HU7743
     * flightTimes : 02:05
     * flightType : {"name":"单程","value":"oneway"}
     * orderId : XFL18122602205026837465
     * passengers : [{"age":"","ageType":20,"birthday":"","cardNo":"","cardType":5,"gender":0,"name":""}]
     * priceChanges : false
     * refundAdditionAmount : 0
     * remark :
     * share : false
     * state : 3
     * status : UNPAID
     * stop : 0
     * supplyType : 0
     * term : 0
     * tgqRule : {"allowRefund":true,"tgqText":"退票不一定能退返税，返回的现金是代金券金额，必须用作购买携程平台上非机票类商品，多余部分不给现金或开发票。","airlineTgq":false,"allowCharge":true,"allowChange":true,"tgqPointCharges":[{"timeText":"3小时前以内","time":180,"changeFee":10,"returnFee":10},{"timeText":"3小时前(含)-24小时前(不含)","time":1440,"changeFee":10,"returnFee":10}]}
     * tof : 68
     */

    @SerializedName("actCarrier")
    private String actCarrier;//实际执行航司二字码
    @SerializedName("actFlightCom")
    private String actFlightCom;//实际执行航司中文名
    /**
     * The JSON key starts with a capital A and the field does not, so only this annotation fills
     * the field. If the key text here is changed to match the field name, the field stays null.
     */
    @SerializedName("ActflightNum")
    private String actflightNum;//实际航班号
    /**
     * Kept as a String even though the sample value is a JSON number. Gson's String adapter reads
     * a number token as its text, so 1140 arrives as "1140". Callers must parse it before doing
     * any arithmetic.
     */
    @SerializedName("amount")
    private String amount;//订单金额
    /**
     * Text like amount. In the sample it is an empty String, so a numeric parse of this field
     * needs a guard for the empty case.
     */
    @SerializedName("arf")
    private String arf;//机建燃油费
    @SerializedName("arrAirport")
    private String arrAirport;//抵达机场中文名
    @SerializedName("arrAirportCode")
    private String arrAirportCode;//抵达机场三字码
    @SerializedName("arrCity")
    private String arrCity;//抵达城市
    /**
     * Date and time are two separate strings, a yyyy-MM-dd text and an HH:mm text as in the
     * sample. Building one point in time needs both, and nothing here joins or checks them.
     */
    @SerializedName("arrDate")
    private String arrDate;//抵达日期
    /**
     * Empty in the sample while deptTerminal holds a value, so either terminal can be blank
     * independently.
     */
    @SerializedName("arrTerminal")
    private String arrTerminal;//抵达航站楼
    @SerializedName("arrTime")
    private String arrTime;//抵达时间
    @SerializedName("cabin")
    private String cabin;//舱位
    @SerializedName("cabinText")
    private String cabinText;//舱位文描  "商务舱使用行李票"
    @SerializedName("carrier")
    private String carrier;//航司二字码
    @SerializedName("category")
    private String category;//订单分类
    @SerializedName("contactName")
    private String contactName;//联系人
    @SerializedName("contactPhone")
    private String contactPhone;//联系电话
    /**
     * Primitive int, so a payload without countdown reads as 0, the same as an explicit zero.
     */
    @SerializedName("countdown")
    private int countdown;
    @SerializedName("createTime")
    private String createTime;//订单创建时间
    @SerializedName("deptAirport")
    private String deptAirport;//出发机场中文名
    @SerializedName("deptAirportCode")
    private String deptAirportCode;//出发机场三字码
    @SerializedName("deptCity")
    private String deptCity;//出发城市
    @SerializedName("deptDate")
    private String deptDate;//出发日期
    @SerializedName("deptTerminal")
    private String deptTerminal;//出发航站楼
    @SerializedName("deptTime")
    private String deptTime;//出发时间
    /**
     * Boxed, so it is null when the key is absent. Unboxing it in a condition would then throw
     * NullPointerException; Boolean.TRUE.equals(...) treats null as false.
     */
    @SerializedName("flightChange")
    private Boolean flightChange;//是否存在航班变动: true/false
    /**
     * Decoded independently of flightChange. In the sample it holds a full change object while
     * flightChange is false, so the presence of this object does not imply the flag.
     */
    @SerializedName("flightChangeDetail")
    private FlightChangeDTO flightChangeDetail;//"航班变动详情"
    @SerializedName("flightCom")
    private String flightCom;//航空公司中文名
    @SerializedName("flightNum")
    private String flightNum;//订票航班号
    @SerializedName("flightTimes")
    private String flightTimes;//航程时间
    /**
     * The blank line does not detach the annotation; it still binds the flightType key to the
     * field below. That field receives an object with a display name and a code value, such as
     * oneway in the sample.
     */
    @SerializedName("flightType")

    private FlightTypeDTO flightType;

    @SerializedName("orderId")
    private String orderId;//订单id
    /**
     * Each JSON object in the array becomes one PassengersDTO. The list is null when the key is
     * missing and empty for an empty array.
     */
    @SerializedName("passengers")
    private List<PassengersDTO> passengers;//乘机人列表
    /**
     * Same null rule as flightChange: absent means null, not false.
     */
    @SerializedName("priceChanges")
    private Boolean priceChanges;//是否存在价格变动
    @SerializedName("refundAdditionAmount")
    private String refundAdditionAmount;//退补款金额
    @SerializedName("remark")
    private String remark;//状态描述
    @SerializedName("share")
    private Boolean share;//是否可行程分享
    /**
     * Held as text even though the sample gives the number 3, so it must be parsed before it can
     * be matched against int codes.
     */
    @SerializedName("state")
    private String state;//订单状态
    /**
     * A word code such as UNPAID in the sample, carried next to the numeric state. Nothing in this
     * class keeps the two consistent.
     */
    @SerializedName("status")
    private String status;
    /**
     * stop, supplyType and term are primitive ints, so a missing key and an explicit 0 in the
     * payload look the same to callers.
     */
    @SerializedName("stop")
    private int stop;
    @SerializedName("supplyType")
    private int supplyType;//供应商对接渠道类型
    @SerializedName("term")
    private int term;
    /**
     * Null when the payload has no rule object; every flag inside it is also boxed and can be
     * null.
     */
    @SerializedName("tgqRule")
    private TgqRuleDTO tgqRule;//退改规则
    /**
     * Tax amount as text, parsed the same way as amount and arf.
     */
    @SerializedName("tof")
    private String tof;//税费

    public String getActCarrier() {
        return actCarrier;
    }

    public String getActFlightCom() {
        return actFlightCom;
    }

    public String getActflightNum() {
        return actflightNum;
    }

    public String getAmount() {
        return amount;
    }

    public String getArf() {
        return arf;
    }

    public String getArrAirport() {
        return arrAirport;
    }

    public String getArrAirportCode() {
        return arrAirportCode;
    }

    public String getArrCity() {
        return arrCity;
    }

    public String getArrDate() {
        return arrDate;
    }

    public String getArrTerminal() {
        return arrTerminal;
    }

    public String getArrTime() {
        return arrTime;
    }

    public String getCabin() {
        return cabin;
    }

    public String getCabinText() {
        return cabinText;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getCategory() {
        return category;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public int getCountdown() {
        return countdown;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeptAirport() {
        return deptAirport;
    }

    public String getDeptAirportCode() {
        return deptAirportCode;
    }

    public String getDeptCity() {
        return deptCity;
    }

    public String getDeptDate() {
        return deptDate;
    }

    public String getDeptTerminal() {
        return deptTerminal;
    }

    public String getDeptTime() {
        return deptTime;
    }

    /**
     * Returns the boxed value unchanged, so the result can be null.
     */
    public Boolean getFlightChange() {
        return flightChange;
    }

    public FlightChangeDTO getFlightChangeDetail() {
        return flightChangeDetail;
    }

    public String getFlightCom() {
        return flightCom;
    }

    public String getFlightNum() {
        return flightNum;
    }

    public String getFlightTimes() {
        return flightTimes;
    }

    public FlightTypeDTO getFlightType() {
        return flightType;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes passengers changes this
     * entity.
     */
    public List<PassengersDTO> getPassengers() {
        return passengers;
    }

    public Boolean getPriceChanges() {
        return priceChanges;
    }

    public String getRefundAdditionAmount() {
        return refundAdditionAmount;
    }

    public String getRemark() {
        return remark;
    }

    public Boolean getShare() {
        return share;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public int getStop() {
        return stop;
    }

    public int getSupplyType() {
        return supplyType;
    }

    public int getTerm() {
        return term;
    }

    public TgqRuleDTO getTgqRule() {
        return tgqRule;
    }

    public String getTof() {
        return tof;
    }

    public void setActCarrier(String actCarrier) {
        this.actCarrier = actCarrier;
    }

    public void setActFlightCom(String actFlightCom) {
        this.actFlightCom = actFlightCom;
    }

    public void setActflightNum(String actflightNum) {
        this.actflightNum = actflightNum;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setArf(String arf) {
        this.arf = arf;
    }

    public void setArrAirport(String arrAirport) {
        this.arrAirport = arrAirport;
    }

    public void setArrAirportCode(String arrAirportCode) {
        this.arrAirportCode = arrAirportCode;
    }

    public void setArrCity(String arrCity) {
        this.arrCity = arrCity;
    }

    public void setArrDate(String arrDate) {
        this.arrDate = arrDate;
    }

    public void setArrTerminal(String arrTerminal) {
        this.arrTerminal = arrTerminal;
    }

    public void setArrTime(String arrTime) {
        this.arrTime = arrTime;
    }

    public void setCabin(String cabin) {
        this.cabin = cabin;
    }

    public void setCabinText(String cabinText) {
        this.cabinText = cabinText;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeptAirport(String deptAirport) {
        this.deptAirport = deptAirport;
    }

    public void setDeptAirportCode(String deptAirportCode) {
        this.deptAirportCode = deptAirportCode;
    }

    public void setDeptCity(String deptCity) {
        this.deptCity = deptCity;
    }

    public void setDeptDate(String deptDate) {
        this.deptDate = deptDate;
    }

    public void setDeptTerminal(String deptTerminal) {
        this.deptTerminal = deptTerminal;
    }

    public void setDeptTime(String deptTime) {
        this.deptTime = deptTime;
    }

    public void setFlightChange(Boolean flightChange) {
        this.flightChange = flightChange;
    }

    public void setFlightChangeDetail(FlightChangeDTO flightChangeDetail) {
        this.flightChangeDetail = flightChangeDetail;
    }

    public void setFlightCom(String flightCom) {
        this.flightCom = flightCom;
    }

    public void setFlightNum(String flightNum) {
        this.flightNum = flightNum;
    }

    public void setFlightTimes(String flightTimes) {
        this.flightTimes = flightTimes;
    }

    public void setFlightType(FlightTypeDTO flightType) {
        this.flightType = flightType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits through that reference
     * show here.
     */
    public void setPassengers(List<PassengersDTO> passengers) {
        this.passengers = passengers;
    }

    public void setPriceChanges(Boolean priceChanges) {
        this.priceChanges = priceChanges;
    }

    public void setRefundAdditionAmount(String refundAdditionAmount) {
        this.refundAdditionAmount = refundAdditionAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShare(Boolean share) {
        this.share = share;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStop(int stop) {
        this.stop = stop;
    }

    public void setSupplyType(int supplyType) {
        this.supplyType = supplyType;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public void setTgqRule(TgqRuleDTO tgqRule) {
        this.tgqRule = tgqRule;
    }

    public void setTof(String tof) {
        this.tof = tof;
    }

    /**
     * Receives the flightType object, a display name plus a code value. Both are plain strings
     * with no fixed set of allowed values.
     */
    public static class FlightTypeDTO {
        /**
         * name : 单程
         * value : oneway
         */

        @SerializedName("name")
        private String name;
        @SerializedName("value")
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class FlightChangeDTO {
        /**
         * changeType : CHANGE
         * changeStatus : PROCESSED
         * newDptDate : 2018-12-26
         * newDptAirportCode : PVG
         * newArrAirportCode : SYX
         * newDptTime : 11:50
         * newArrTime : 12:45
         * newFlightNum : HU8532
         */

        private String changeStatus;//航班变动处理状态(枚举值: PROCESSING=处理中/ PROCESSED=已处理/ FORMALITY_PROCESSING=手续办理中)
        /**
         * changeStatus stays a String, so any status text passes through. changeType is an enum:
         * with Gson's default enum handling, a string that matches none of the four constant names
         * is decoded as null rather than raising an error.
         */
        private FlightChangeTypeEnum changeType;//航班变动类型(枚举值: CANCEL=取消/PROTECT_CANCEL=保护航班取消/COME_BACK_TO_NORMAL=航班正常/ CHANGE=航班变动)
        /**
         * The new* fields describe the replacement flight. In the sample the new departure airport
         * code differs from the order's deptAirportCode, so a change can move the airport as well
         * as the time.
         */
        private String newArrAirportCode;//新航班抵达机场三字码
        private String newArrTime;//新航班抵达时间
        private String newDptAirportCode;//新航班出发机场三字码
        private String newDptDate;//新航班起飞日期
        private String newDptTime;//新航班起飞时间
        private String newFlightNum;//变更后订票航班号

        public String getChangeStatus() {
            return changeStatus;
        }

        /**
         * Can be null, either when the key is absent or when the text matched no constant.
         */
        public FlightChangeTypeEnum getChangeType() {
            return changeType;
        }

        public String getNewArrAirportCode() {
            return newArrAirportCode;
        }

        public String getNewArrTime() {
            return newArrTime;
        }

        public String getNewDptAirportCode() {
            return newDptAirportCode;
        }

        public String getNewDptDate() {
            return newDptDate;
        }

        public String getNewDptTime() {
            return newDptTime;
        }

        public String getNewFlightNum() {
            return newFlightNum;
        }

        public void setChangeStatus(String changeStatus) {
            this.changeStatus = changeStatus;
        }

        public void setChangeType(FlightChangeTypeEnum changeType) {
            this.changeType = changeType;
        }

        public void setNewArrAirportCode(String newArrAirportCode) {
            this.newArrAirportCode = newArrAirportCode;
        }

        public void setNewArrTime(String newArrTime) {
            this.newArrTime = newArrTime;
        }

        public void setNewDptAirportCode(String newDptAirportCode) {
            this.newDptAirportCode = newDptAirportCode;
        }

        public void setNewDptDate(String newDptDate) {
            this.newDptDate = newDptDate;
        }

        public void setNewDptTime(String newDptTime) {
            this.newDptTime = newDptTime;
        }

        public void setNewFlightNum(String newFlightNum) {
            this.newFlightNum = newFlightNum;
        }

        /**
         * Constant names must equal the JSON strings exactly, case included, because the mapping
         * goes by name. Renaming a constant changes which text it accepts.
         */
        public enum FlightChangeTypeEnum {
            CANCEL, //航班取消
            PROTECT_CANCEL,//保护航班取消
            COME_BACK_TO_NORMAL,//航班正常
            CHANGE//航班变动
        }
    }

    /**
     * The sample includes an age key that has no field here, so Gson skips it. The two ageType
     * code sets in the field comment do not overlap (20, 21, 23 versus 10, 11, 12), so the value
     * alone shows which set it came from.
     */
    public static class PassengersDTO {
        /**
         * age :
         * ageType : 20
         * birthday :
         * cardNo :
         * cardType : 5
         * gender : 0
         * name :
         */

        @SerializedName("ageType")
        private int ageType;//乘机人类型代码:  //HTL12306(成人:20,儿童:21,或者是学生:23)  //非HTL12306(成人:10,儿童:11,婴儿:12)
        @SerializedName("birthday")
        private String birthday;//乘机人生日
        @SerializedName("cardNo")
        private String cardNo;//证件号
        /**
         * cardType and gender are raw int codes, and this class holds no mapping for them. The
         * sample's gender 0 is also what a missing key produces.
         */
        @SerializedName("cardType")
        private int cardType;//证件类型
        @SerializedName("gender")
        private int gender;//性别
        @SerializedName("name")
        private String name;//乘机人姓名

        public int getAgeType() {
            return ageType;
        }

        public String getBirthday() {
            return birthday;
        }

        /**
         * Returns the document number exactly as received; the sample shows it can be empty.
         */
        public String getCardNo() {
            return cardNo;
        }

        public int getCardType() {
            return cardType;
        }

        public int getGender() {
            return gender;
        }

        public String getName() {
            return name;
        }

        public void setAgeType(int ageType) {
            this.ageType = ageType;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Field order here differs from the sample's key order; Gson pairs them by key name, so order
     * has no effect.
     */
    public static class TgqRuleDTO {
        /**
         * allowRefund : true
         * tgqText : 退票不一定能退返税，返回的现金是代金券金额，必须用作购买携程平台上非机票类商品，多余部分不给现金或开发票。
         * airlineTgq : false
         * allowCharge : true
         * allowChange : true
         * tgqPointCharges : [{"timeText":"3小时前以内","time":180,"changeFee":10,"returnFee":10},{"timeText":"3小时前(含)-24小时前(不含)","time":1440,"changeFee":10,"returnFee":10}]
         */

        @SerializedName("airlineTgq")
        private Boolean airlineTgq;//是否存在航司原生退改签规则
        @SerializedName("allowChange")
        private Boolean allowChange;//是否可改签
        /**
         * allowCharge and allowChange differ by one letter but read separate keys, so swapping the
         * annotation strings would silently swap the two flags.
         */
        @SerializedName("allowCharge")
        private Boolean allowCharge;//是否可签转
        @SerializedName("allowRefund")
        private Boolean allowRefund;//是否可退票
        /**
         * One entry per fee tier, kept in payload order. The sample lists the 180 tier before the
         * 1440 tier, and nothing here sorts or validates the list. It is null when the key is
         * missing.
         */
        @SerializedName("tgqPointCharges")
        private List<TgqPointChargesDTO> tgqPointCharges;
        @SerializedName("tgqText")
        private String tgqText;//退改签规则文描

        public Boolean getAirlineTgq() {
            return airlineTgq;
        }

        public Boolean getAllowChange() {
            return allowChange;
        }

        public Boolean getAllowCharge() {
            return allowCharge;
        }

        public Boolean getAllowRefund() {
            return allowRefund;
        }

        public List<TgqPointChargesDTO> getTgqPointCharges() {
            return tgqPointCharges;
        }

        public String getTgqText() {
            return tgqText;
        }

        public void setAirlineTgq(Boolean airlineTgq) {
            this.airlineTgq = airlineTgq;
        }

        public void setAllowChange(Boolean allowChange) {
            this.allowChange = allowChange;
        }

        public void setAllowCharge(Boolean allowCharge) {
            this.allowCharge = allowCharge;
        }

        public void setAllowRefund(Boolean allowRefund) {
            this.allowRefund = allowRefund;
        }

        /**
         * Stores the given list reference as is; a null argument clears the tiers.
         */
        public void setTgqPointCharges(List<TgqPointChargesDTO> tgqPointCharges) {
            this.tgqPointCharges = tgqPointCharges;
        }

        public void setTgqText(String tgqText) {
            this.tgqText = tgqText;
        }

        /**
         * Fees here are ints, while the order's amounts are Strings, so fee and amount math needs
         * the amount parsed first.
         */
        public static class TgqPointChargesDTO {
            /**
             * timeText : 3小时前以内
             * time : 180
             * changeFee : 10
             * returnFee : 10
             */

            @SerializedName("changeFee")
            private int changeFee;//改签手续费
            @SerializedName("returnFee")
            private int returnFee;//退票手续费
            /**
             * In the sample, 180 pairs with a three-hour text and 1440 with a twenty-four-hour
             * text, which is consistent with minutes. The field itself carries no unit.
             */
            @SerializedName("time")
            private int time;
            /**
             * Display text for the tier. It is separate from time, so the two can disagree if the
             * payload does.
             */
            @SerializedName("timeText")
            private String timeText;

            public int getChangeFee() {
                return changeFee;
            }

            public int getReturnFee() {
                return returnFee;
            }

            public int getTime() {
                return time;
            }

            public String getTimeText() {
                return timeText;
            }

            public void setChangeFee(int changeFee) {
                this.changeFee = changeFee;
            }

            public void setReturnFee(int returnFee) {
                this.returnFee = returnFee;
            }

            public void setTime(int time) {
                this.time = time;
            }

            public void setTimeText(String timeText) {
                this.timeText = timeText;
            }
        }
    }
}
