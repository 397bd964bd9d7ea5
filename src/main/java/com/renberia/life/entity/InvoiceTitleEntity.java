/*
 * Holds a set of invoice title records together with an int defaultType, each reachable through
 * plain accessors without checks. InvoiceTitleBean is the element type and is Serializable itself,
 * so the whole entity can be serialized as long as the list implementation is serializable.
 * Nothing here links defaultType to any bean's isDefault flag; callers that rely on both must keep
 * them consistent.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

public class InvoiceTitleEntity implements Serializable {


    /**
     * Fixed stream identifier; changing it breaks reading of instances that were serialized with
     * the old value.
     */
    private static final long serialVersionUID = 8738196900781652608L;

    private int defaultType;
    /**
     * Stored and returned as the caller's own reference, and null until setList is called.
     */
    private List<InvoiceTitleBean> list;

    public int getDefaultType() {
        return defaultType;
    }

    public List<InvoiceTitleBean> getList() {
        return list;
    }

    public void setDefaultType(int defaultType) {
        this.defaultType = defaultType;
    }

    public void setList(List<InvoiceTitleBean> list) {
        this.list = list;
    }

    /**
     * One title record as plain mutable state; every String field starts null and every boolean
     * starts false.
     */
    public static class InvoiceTitleBean implements Serializable {

        private static final long serialVersionUID = 4150195498764692954L;

        private String account;
        private String bank;
        /**
         * Exposed as isDefault() and setDefault(boolean); the setter's parameter is named
         * aDefault, so it assigns without a this prefix.
         */
        private boolean isDefault;
        private String dutyParagraph;
        private String email;
        private boolean exist;
        /**
         * A String rather than a number, so any ordering or lookup by it is up to the caller.
         */
        private String index;
        private String invoiceName;
        private String phone;
        private String registerAdd;
        private String registerPhone;
        /**
         * A boolean read through isType(); only true and false exist, and a new bean reports
         * false.
         */
        private boolean type;

        public String getAccount() {
            return account;
        }

        public String getBank() {
            return bank;
        }

        public boolean isDefault() {
            return isDefault;
        }

        public String getDutyParagraph() {
            return dutyParagraph;
        }

        public String getEmail() {
            return email;
        }

        public boolean isExist() {
            return exist;
        }

        public String getIndex() {
            return index;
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

        public boolean isType() {
            return type;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }


        /**
         * Plain assignment; it does not clear the flag on other beans in the list.
         */
        public void setDefault(boolean aDefault) {
            isDefault = aDefault;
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

        public void setIndex(String index) {
            this.index = index;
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
