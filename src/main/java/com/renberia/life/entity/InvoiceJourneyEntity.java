/*
 * Holds one invoice journey record as plain mutable state on top of InstructEntity, with every
 * field read and written through its own accessor. No accessor validates, converts or copies its
 * value, and untouched fields keep Java's defaults: null, 0 or 0.0. The nested TypeBean groups
 * four int counts and is reached only through getType and setType. No method reads another field
 * or calls another method, so accessors can be called in any order. Because the class is
 * Serializable, its field set and serialVersionUID together fix the serialized form.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

public class InvoiceJourneyEntity extends InstructEntity implements Serializable {

    /**
     * Fixed stream identifier for this class; changing it makes data serialized under the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = -2279173458931239824L;

    /**
     * Identifiers, places and times are kept as raw strings exactly as set, with no format or null
     * checks.
     */
    private String actualId;
    private int amount;
    private String ariwayOrTrainType;
    private String contactPhone;
    private String content;
    /**
     * Holds a numeric stamp separate from the createTime string; nothing here keeps the two in
     * step.
     */
    private long createStampTime;
    private String createTime;
    private String endAdd;
    private String endTime;
    private String flightNoRelation;
    private String id;
    /**
     * invoiceState, state and status are three independent ints; a new object reports 0 for each,
     * so 0 cannot be told apart from never set.
     */
    private int invoiceState;
    private String number;
    private String orderId;
    private int orderType;
    private String paymentId;
    /**
     * paymentTotal is a double while total is a String; neither is computed from the other or from
     * amount.
     */
    private double paymentTotal;
    /**
     * Holds a count separately from the refundNo list; nothing checks that it matches that list's
     * size.
     */
    private int refundNum;
    private String seatType;
    private String startAdd;
    private String startTime;
    private int state;
    private int status;
    private int supplyType;
    private int term;
    private String title;
    private String total;

    public String getOrderId() {
        return this.orderId;
    }

    /**
     * Stores the id as given, including null or an empty string.
     */
    public void setId(String id) {
        this.id = id;
    }

    private String userId;

    /**
     * Stays null until setType is called, so callers of getType must handle null.
     */
    private TypeBean type;

    /**
     * Element type is left open as a wildcard, so readers must cast each element themselves.
     */
    private List<?> refundNo;

    public String getActualId() {
        return actualId;
    }

    public int getAmount() {
        return amount;
    }

    public String getAriwayOrTrainType() {
        return ariwayOrTrainType;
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

    public String getId() {
        return id;
    }

    public int getInvoiceState() {
        return invoiceState;
    }

    public String getNumber() {
        return number;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public double getPaymentTotal() {
        return paymentTotal;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this entity.
     */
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

    public String getUserId() {
        return userId;
    }

    public void setActualId(String actualId) {
        this.actualId = actualId;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAriwayOrTrainType(String ariwayOrTrainType) {
        this.ariwayOrTrainType = ariwayOrTrainType;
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

    public void setEndAdd(String endAdd) {
        this.endAdd = endAdd;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFlightNoRelation(String flightNoRelation) {
        this.flightNoRelation = flightNoRelation;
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

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setPaymentTotal(double paymentTotal) {
        this.paymentTotal = paymentTotal;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes by the caller also
     * show up here.
     */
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

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Four int counts with no checks; each starts at 0 and is changed only by its own setter.
     */
    public static class TypeBean {
        /**
         * baby : 0
         * child : 1
         * hotel : 0
         * major : 0
         */

        private int baby;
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
}
