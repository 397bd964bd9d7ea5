/*
 * Carries one order's invoicing record as a mutable bean. It holds ids, contact data, trip fields
 * (start and end place and time, seat type, flight relation), payment totals as text and several
 * int status codes, plus a nested TypeBean of four int counters. Accessors only read or write
 * fields, with no checks or copies, and the select flag sits on the same object as the order data.
 * The class and TypeBean both implement Serializable, but only the outer class fixes its
 * serialVersionUID.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

/**
 * @description：发票entity
 */
public class InvoiceEntity extends InstructEntity implements Serializable {

    /**
     * Fixed so that serialized InvoiceEntity data stays readable after compatible field changes.
     * Changing it makes older serialized instances fail to load.
     */
    private static final long serialVersionUID = -1953992612377887526L;

    private String actualId;
    /**
     * amount is an int, while total and paymentTotal are strings. No conversion links them, so
     * each setter updates only its own field.
     */
    private int amount;
    /**
     * ariwayOrTrainType keeps this spelling in the field and both accessors. Renaming it changes
     * the property name seen by any code that maps by field or accessor name.
     */
    private String ariwayOrTrainType;
    private String contactPhone;
    private String content;
    /**
     * createStampTime is a long number and createTime a separate string. Neither is derived from
     * the other, so setting one leaves the other as it was.
     */
    private long createStampTime;
    private String createTime;
    private String endAdd;
    private String endTime;
    private String flightNoRelation;
    private String id;
    /**
     * invoiceState, state, status, supplyType and orderType are independent int codes. Each
     * defaults to 0 when never set, which reads the same as an explicit 0.
     */
    private int invoiceState;
    private String number;
    private String orderId;
    private int orderType;
    private String paymentId;
    private String paymentTotal;
    private int refundNum;
    private String seatType;
    private String startAdd;
    private String startTime;
    private int state;
    private int status;
    private int supplyType;
    /**
     * term is an int here but a long in InvoiceDetailEntity, so values moved from there may need a
     * narrowing cast.
     */
    private int term;
    private String title;
    private String total;
    private TypeBean type;
    private String userId;
    /**
     * refundNo is a wildcard list. Any list can be stored, elements come back as Object, and the
     * getter returns the stored list itself, not a copy.
     */
    private List<?> refundNo;
    /**
     * select defaults to false. Its getter is isSelect, unlike the get-prefixed accessors of the
     * other fields.
     */
    private boolean select;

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

    public String getOrderId() {
        return orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getPaymentTotal() {
        return paymentTotal;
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

    public boolean isSelect() {
        return select;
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

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setPaymentTotal(String paymentTotal) {
        this.paymentTotal = paymentTotal;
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

    public void setSelect(boolean select) {
        this.select = select;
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
     * Four int counters grouped under the type field. A null type means no counters at all, while
     * a TypeBean whose values were never set reads 0 for each. It declares no serialVersionUID, so
     * Java computes one from the class structure, and changing its fields or methods changes the
     * id that older serialized data must match.
     */
    public static class TypeBean implements Serializable {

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
