/*
 * Holds a refund-reason response: a code and msg string, a string named will, and a list with one
 * entry per passenger. Each entry pairs that passenger's base price info with its refund fee info.
 * Every amount is kept as a String, so sums or comparisons need parsing first, and null or empty
 * values are left for the caller to handle. All three classes implement Serializable, so a whole
 * response, list included, can travel through Java serialization as long as the List
 * implementation is itself serializable.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Info: 选择退票原因
 */

public class RefundReasonEntity implements Serializable {

    /**
     * Fixed so that instances written earlier still read back after rebuilds, as long as field
     * changes stay compatible; each nested class fixes its own value.
     */
    private static final long serialVersionUID = -6070946878972243453L;

    private String code;
    private String msg;
    /**
     * Null until set, and a null list and an empty list are different states for readers. The
     * getter returns the stored list itself, so changes made through it affect this object.
     */
    private List<RefundPassengerPriceInfoListBean> refundPassengerPriceInfoList;
    private String will;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<RefundPassengerPriceInfoListBean> getRefundPassengerPriceInfoList() {
        return refundPassengerPriceInfoList;
    }

    public String getWill() {
        return will;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRefundPassengerPriceInfoList(List<RefundPassengerPriceInfoListBean> refundPassengerPriceInfoList) {
        this.refundPassengerPriceInfoList = refundPassengerPriceInfoList;
    }

    public void setWill(String will) {
        this.will = will;
    }

    /**
     * One row per passenger; either half stays null until its setter is called, since nothing here
     * fills in defaults.
     */
    public static class RefundPassengerPriceInfoListBean implements Serializable {

        private static final long serialVersionUID = 4144725569774345452L;

        /**
         * The passenger's identity and fare parts: ticket price, construction fee and fuel tax,
         * each kept as a String.
         */
        private BasePassengerPriceInfoBean basePassengerPriceInfo;
        private RefundFeeInfoBean refundFeeInfo;

        public BasePassengerPriceInfoBean getBasePassengerPriceInfo() {
            return basePassengerPriceInfo;
        }

        public RefundFeeInfoBean getRefundFeeInfo() {
            return refundFeeInfo;
        }

        public void setBasePassengerPriceInfo(BasePassengerPriceInfoBean basePassengerPriceInfo) {
            this.basePassengerPriceInfo = basePassengerPriceInfo;
        }

        public void setRefundFeeInfo(RefundFeeInfoBean refundFeeInfo) {
            this.refundFeeInfo = refundFeeInfo;
        }

        /**
         * Static nested, so it can be created without an outer instance. Every field is a String,
         * including disabled, which is therefore not a boolean flag and must be compared as text.
         */
        public static class BasePassengerPriceInfoBean implements Serializable{

            private static final long serialVersionUID = -3497894420022206783L;
            private String cardNum;
            private String constructionFee;
            private String disabled;
            private String fuelTax;
            private String passengerId;
            private String passengerName;
            private String passengerTypeStr;
            /**
             * ticketPrice, constructionFee and fuelTax are separate strings, so a total has to be
             * computed by parsing each one; for example "100", "50" and "0" give 150.
             */
            private String ticketPrice;

            public String getCardNum() {
                return cardNum;
            }

            public String getConstructionFee() {
                return constructionFee;
            }

            public String getDisabled() {
                return disabled;
            }

            public String getFuelTax() {
                return fuelTax;
            }

            public String getPassengerId() {
                return passengerId;
            }

            public String getPassengerName() {
                return passengerName;
            }

            public String getPassengerTypeStr() {
                return passengerTypeStr;
            }

            public String getTicketPrice() {
                return ticketPrice;
            }

            public void setCardNum(String cardNum) {
                this.cardNum = cardNum;
            }

            public void setConstructionFee(String constructionFee) {
                this.constructionFee = constructionFee;
            }

            public void setDisabled(String disabled) {
                this.disabled = disabled;
            }

            public void setFuelTax(String fuelTax) {
                this.fuelTax = fuelTax;
            }

            public void setPassengerId(String passengerId) {
                this.passengerId = passengerId;
            }

            public void setPassengerName(String passengerName) {
                this.passengerName = passengerName;
            }

            public void setPassengerTypeStr(String passengerTypeStr) {
                this.passengerTypeStr = passengerTypeStr;
            }

            public void setTicketPrice(String ticketPrice) {
                this.ticketPrice = ticketPrice;
            }
        }

        /**
         * Four refund fee strings in two pairs: a current pair (refundFee, returnRefundFee) and a
         * next pair with the same names prefixed by next. The class only stores them and computes
         * nothing.
         */
        public static class RefundFeeInfoBean implements Serializable {

            private static final long serialVersionUID = 323926376645721052L;

            private String nextRefundFee;
            private String nextReturnRefundFee;
            private String refundFee;
            private String returnRefundFee;

            public String getNextRefundFee() {
                return nextRefundFee;
            }

            public String getNextReturnRefundFee() {
                return nextReturnRefundFee;
            }

            public String getRefundFee() {
                return refundFee;
            }

            public String getReturnRefundFee() {
                return returnRefundFee;
            }

            public void setNextRefundFee(String nextRefundFee) {
                this.nextRefundFee = nextRefundFee;
            }

            public void setNextReturnRefundFee(String nextReturnRefundFee) {
                this.nextReturnRefundFee = nextReturnRefundFee;
            }

            public void setRefundFee(String refundFee) {
                this.refundFee = refundFee;
            }

            public void setReturnRefundFee(String returnRefundFee) {
                this.returnRefundFee = returnRefundFee;
            }
        }
    }
}
