/*
 * Maps a payer-information record from JSON with Gson: a default flag plus a MsgBean of account,
 * bank, contact and registration strings and two boolean flags. Unlike the other invoice entities,
 * it neither extends another class nor implements Serializable. Its accessors only store and
 * return fields.
 */
package com.renberia.life.entity;

import com.google.gson.annotations.SerializedName;

public class InvoiceInfoEntity {

    /**
     * default is a Java keyword and cannot be a field name, so this annotation maps the JSON key
     * "default" onto defaultX. With Gson's default naming, dropping the annotation would make Gson
     * look for a key named defaultX instead, and the flag would stay false.
     */
    @SerializedName("default")
    private boolean defaultX;
    private MsgBean msg;

    public MsgBean getMsg() {
        return msg;
    }

    public boolean isDefaultX() {
        return defaultX;
    }

    public void setDefaultX(boolean defaultX) {
        this.defaultX = defaultX;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    /**
     * Same fields as InvoiceDetailEntity.InvoiceMsgBean, but not Serializable and a separate type.
     * Values must be copied field by field between them. exist and type read false when absent
     * from the JSON.
     */
    public static class MsgBean {

        private String account;
        private String bank;
        private String dutyParagraph;
        private String email;
        private boolean exist;
        private String invoiceName;
        private String phone;
        private String registerAdd;
        private String registerPhone;
        private boolean type;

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

        public boolean isExist() {
            return exist;
        }

        public boolean isType() {
            return type;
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

        public void setExist(boolean exist) {
            this.exist = exist;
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

        public void setType(boolean type) {
            this.type = type;
        }
    }
}
