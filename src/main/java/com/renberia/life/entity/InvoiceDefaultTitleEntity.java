/*
 * Holds an invoice title record tied to a userId, with an id, an int type and create and update
 * times, plus the title details nested in its own InvoiceMsgBean. Fields are set and read back
 * unchanged, with no validation or derived values.
 */
package com.renberia.life.entity;

import java.io.Serializable;

public class InvoiceDefaultTitleEntity extends InstructEntity implements Serializable{
    private static final long serialVersionUID = -2791715643266089630L;

    private String createTime;
    private String id;
    /**
     * Stored as given; no values are checked or mapped to names here.
     */
    private int type;
    private String updateTime;
    private String userId;
    /**
     * Null until setInvoiceMsg is called, so readers must check it before reaching the nested
     * fields.
     */
    private InvoiceMsgBean invoiceMsg;


    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public InvoiceMsgBean getInvoiceMsg() {
        return invoiceMsg;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceMsg(InvoiceMsgBean invoiceMsg) {
        this.invoiceMsg = invoiceMsg;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * A different class from InvoiceCreateEntity.InvoiceMsgBean despite the same simple name: it
     * holds bank and registration fields that one lacks and has no type or exist flags. Code that
     * uses both must qualify them by their outer class.
     */
    public static class InvoiceMsgBean implements Serializable {
        private static final long serialVersionUID = 6155452791408304019L;

        private String account;
        private String bank;
        /**
         * All fields here are Strings stored verbatim, so values such as account or phone keep
         * leading zeros and any separators they were given.
         */
        private String dutyParagraph;
        private String email;
        private String invoiceName;
        private String phone;
        private String registerAdd;
        private String registerPhone;

        public String getAccount() {
            return account;
        }

        public String getBank() {
            return bank;
        }

        public String getDutyParagraph() {
            return dutyParagraph;
        }

        public String getEmail() {
            return email;
        }

        public String getInvoiceName() {
            return invoiceName;
        }

        public String getPhone() {
            return phone;
        }

        public String getRegisterAdd() {
            return registerAdd;
        }

        public String getRegisterPhone() {
            return registerPhone;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public void setDutyParagraph(String dutyParagraph) {
            this.dutyParagraph = dutyParagraph;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setInvoiceName(String invoiceName) {
            this.invoiceName = invoiceName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRegisterAdd(String registerAdd) {
            this.registerAdd = registerAdd;
        }

        public void setRegisterPhone(String registerPhone) {
            this.registerPhone = registerPhone;
        }
    }
}
