/*
 * Holds one order with identifiers and String timestamps at the top level, two separate int codes,
 * state and status, and a nested CreateOrderBean with the phone number, operator, denomination,
 * payment type and prices. Every value except the two codes is a String, including amount and
 * price, so any arithmetic or time comparison needs parsing by the caller.
 */
package com.renberia.life.entity;

import java.io.Serializable;

public class OrderPhoneChargeEntity implements Serializable {

    private static final long serialVersionUID = 6836714653293087848L;
    /**
     * Null until setCreateOrder is called, so reading the phone number or price through it needs a
     * null check.
     */
    private CreateOrderBean createOrder;
    /**
     * createTime and updateTime are unparsed Strings; nothing checks that the update time follows
     * the creation time.
     */
    private String createTime;
    private String orderId;
    /**
     * state and status are independent ints that both default to 0. Neither setter touches the
     * other, and their code values are not defined in this class.
     */
    private int state;
    private int status;
    private String updateTime;
    private String userId;

    public CreateOrderBean getCreateOrder() {
        return createOrder;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getState() {
        return state;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateOrder(CreateOrderBean createOrder) {
        this.createOrder = createOrder;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Static nested and Serializable with its own version id, so it can be stored without the
     * outer entity. amount, denomination and price are all Strings, with no check that they agree.
     */
    public static class CreateOrderBean implements Serializable{
        private static final long serialVersionUID = 7133526352252194647L;
        private String amount;
        private String attribution;
        private String denomination;
        private String operator;
        private String paymentType;
        private String phoneNumber;
        private String price;

        public String getAmount() {
            return amount;
        }

        public String getAttribution() {
            return attribution;
        }

        public String getDenomination() {
            return denomination;
        }

        public String getOperator() {
            return operator;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getPrice() {
            return price;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAttribution(String attribution) {
            this.attribution = attribution;
        }

        public void setDenomination(String denomination) {
            this.denomination = denomination;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
