/*
 * Holds one order record of any product kind, as the sample's hotel order and the Type codes show.
 * It includes a nested count object and two groups of int codes for product types and order
 * states. There are no serialization-name annotations, so any JSON mapping has to match keys to
 * the field names exactly as spelled, ariwayOrTrainType included. The class and its nested
 * TypeBean both implement Serializable, so a whole order, count object included, can be written as
 * one object graph. Getters and setters only store and return values.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

public class OrderEntity implements Serializable
{

    /**
     * Fixed so that serialized orders stay readable while the field layout stays compatible.
     * Changing it makes previously serialized forms fail with InvalidClassException on reading.
     */
    private static final long serialVersionUID = 7476376751308638454L;

    /**
     * actualId : 2c908afc62affead0163007d10770a024401
     * amount : 722.20
     * ariwayOrTrainType : ECONOMY
     * channelType : AIR_HTL
     * contactPhone :
     * content : 酒店
     * createStampTime : 1533719959000
     * createTime : 2018-08-08 18:32:39
     * drawBill : false
     * endAdd : 华泰假日大酒店
     * endTime : 2018-08-10
     * flightNoRelation : 出发车站@上海|到达车站@三亚
     * flightType : ONEWAY
     * id : cd64b3f1934040d1b3c2fb683986c5a7
     * invoiceState : 0
     * number : AIR_HTL-8024760378
     * orderId : 2018080876350546
     * orderType : 0
     * refundNo : []
     * refundNum : 0
     * seatType :
     * startAdd : 三亚美丽湾顺利酒店
     * startTime : 2018-08-09
     * state : 7
     * stateMessage :
     * status : 7
     * supplyType : 0
     * term : 0
     * title : 2018-08-09 - 2018-08-10 三亚美丽湾顺利酒店
     * total : 0.00
     * type : {"baby":0,"child":0,"hotel":1,"major":0}
     * updateTime : 2018-08-08 18:32:40
     * userId :
     */

    private String actualId;
    /**
     * Kept as text, like the sample's "722.20", so the two decimal places survive unchanged until
     * a caller parses them. total is handled the same way.
     */
    private String amount;
    private String ariwayOrTrainType;
    private String channelType;
    private String contactPhone;
    private String content;
    /**
     * A long, because a 13-digit value like the sample's is far above int's maximum of 2147483647
     * and would overflow an int.
     */
    private long createStampTime;
    private String createTime;
    /**
     * Primitive boolean, so a missing value reads as false. Its getter is isDrawBill rather than
     * getDrawBill.
     */
    private boolean drawBill;
    private String endAdd;
    private String endTime;
    /**
     * One combined string; in the sample, '|' separates pairs and '@' separates a label from its
     * value. Nothing in this class splits it.
     */
    private String flightNoRelation;
    private String flightType;
    private String id;
    private int invoiceState;
    private String number;
    private String orderId;
    private int orderType;
    /**
     * Elements are untyped, and the sample list is empty. Serializing an order requires the list
     * and its elements to be serializable.
     */
    private List<?> refundNo;
    /**
     * Stored separately from refundNo, and nothing here keeps it equal to that list's size. The
     * sample has 0 and an empty list.
     */
    private int refundNum;
    private String seatType;
    private String startAdd;
    private String startTime;
    /**
     * state and status are separate ints; both are 7 in the sample, which is State.canceled.
     */
    private int state;
    private String stateMessage;
    private int status;
    private int supplyType;
    private int term;
    private String title;
    private String total;
    private TypeBean type;
    private String updateTime;
    private String userId;

    public String getActualId() {
        return actualId;
    }

    public String getAmount() {
        return amount;
    }

    public String getAriwayOrTrainType() {
        return ariwayOrTrainType;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContent() {
        return content;
    }

    public long getCreateStampTime() {
        return createStampTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndAdd() {
        return endAdd;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFlightNoRelation() {
        return flightNoRelation;
    }

    public String getFlightType() {
        return flightType;
    }

    public String getId() {
        return id;
    }

    public int getInvoiceState() {
        return invoiceState;
    }

    public String getNumber() {
        return number;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public List<?> getRefundNo() {
        return refundNo;
    }

    public int getRefundNum() {
        return refundNum;
    }

    public String getSeatType() {
        return seatType;
    }

    public String getStartAdd() {
        return startAdd;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getState() {
        return state;
    }

    public String getStateMessage() {
        return stateMessage;
    }

    public int getStatus() {
        return status;
    }

    public int getSupplyType() {
        return supplyType;
    }

    public int getTerm() {
        return term;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal() {
        return total;
    }

    public TypeBean getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isDrawBill() {
        return drawBill;
    }

    public void setActualId(String actualId) {
        this.actualId = actualId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAriwayOrTrainType(String ariwayOrTrainType) {
        this.ariwayOrTrainType = ariwayOrTrainType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateStampTime(long createStampTime) {
        this.createStampTime = createStampTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDrawBill(boolean drawBill) {
        this.drawBill = drawBill;
    }

    public void setEndAdd(String endAdd) {
        this.endAdd = endAdd;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFlightNoRelation(String flightNoRelation) {
        this.flightNoRelation = flightNoRelation;
    }

    public void setFlightType(String flightType) {
        this.flightType = flightType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceState(int invoiceState) {
        this.invoiceState = invoiceState;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setRefundNo(List<?> refundNo) {
        this.refundNo = refundNo;
    }

    public void setRefundNum(int refundNum) {
        this.refundNum = refundNum;
    }

    public void setSeatType(String seatType) {
        this.seatType = seatType;
    }

    public void setStartAdd(String startAdd) {
        this.startAdd = startAdd;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateMessage(String stateMessage) {
        this.stateMessage = stateMessage;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSupplyType(int supplyType) {
        this.supplyType = supplyType;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setType(TypeBean type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    /**
     * Interface fields are implicitly public static final. The codes run 0 to 9 and then jump to
     * 15.
     */
    public interface Type {
        int flight = 0;
        int flight_return = 1;
        int train = 2;
        int hotel = 3;
        int taxi = 4;
        int mobile_charge = 5;
        int constellation_pair = 6;
        int constellation = 7;
        int express = 8;
        int movie = 9;
        int food = 15;
    }

    /**
     * Must be Serializable because OrderEntity holds it in a field. Without this, serializing an
     * order with a non-null type would throw NotSerializableException.
     */
    public static class TypeBean implements Serializable{

        /**
         * Its own fixed id, with the same compatibility role as the outer class's.
         */
        private static final long serialVersionUID = -6160247184729941796L;
        /**
         * baby : 0
         * child : 0
         * hotel : 1
         * major : 0
         */

        private int baby;
        /**
         * Primitive counts, so a missing key reads as 0. The sample has one hotel and zero of the
         * rest.
         */
        private int child;
        private int hotel;
        private int major;

        public int getBaby() {
            return baby;
        }

        public int getChild() {
            return child;
        }

        public int getHotel() {
            return hotel;
        }

        public int getMajor() {
            return major;
        }

        public void setBaby(int baby) {
            this.baby = baby;
        }

        public void setChild(int child) {
            this.child = child;
        }

        public void setHotel(int hotel) {
            this.hotel = hotel;
        }

        public void setMajor(int major) {
            this.major = major;
        }
    }
    /**
     * The codes are not contiguous: 9, 11, 15 and 17 to 19 have no constant. The comment on
     * has_endorsed lists further codes that have no constant here, so a stored state can fall
     * outside these names.
     */
    public interface State {
        int unpaid = 0;
        int make_ticket = 1;// (ACTUAL) 出票中
        int to_travel = 2;// (ACTUAL) 已出票，待出行
        int traveled = 3;// 已出行
        int make_ticket_failed = 4;// 出票失败
        int refunding = 5;// 退款中
        int refunded = 6;// 已退款
        int canceled = 7;// (ACTUAL) 交易关闭
        int deal_close = 8;// 提交的是发盘
        int occupy_seat = 10;// 占座
        int refunding_ticket = 12;// 退票中
        int make_ticket_failed_refunding = 13;// 出票失败退款中
        int refund_ticket_fail = 14;// 退票失败
        int cancel_timeout = 16;// 10元超时取消 测试环境 10s
        int has_endorsed = 20;// 20: 已改签,30保险被否决,40: 携程取消, 50: 机票关闭, 60: 机票结束, 70: 拒绝签单, 71: 保险拒保,80: 退房差处理中, 81: 已退房差
        int to_check_12306account = 21;// 请检验12306账号
        int to_check_passenger = 22;// 请检验乘机人
    }
}
