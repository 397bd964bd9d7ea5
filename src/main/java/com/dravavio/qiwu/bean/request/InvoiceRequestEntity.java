/*
 * A mutable holder for one invoice request. It carries the invoice type code, the buyer's billing
 * details in the nested InvoiceMsg, a receiver name, phone and postal address split into four
 * parts, an order type label, a supplier type code and the list of order ids. Every accessor reads
 * or writes one field and does no checks, conversion or defaulting. Objects and lists are stored
 * as the exact references passed in, so later changes to them by the caller show through the
 * getters.
 */
package com.dravavio.qiwu.bean.request;

import java.util.List;

public class InvoiceRequestEntity {

    /**
     * type : 1
     * orderIds : ["12345678"]
     * orderType : 机票
     * supplierType : 1
     */

    private int type;
    /**
     * Billing details live in a separate nested object rather than as flat fields, and this stays
     * null until setInvoiceMsg is called.
     */
    private InvoiceMsg invoiceMsg;
    /**
     * The receiver fields are independent Strings, and nothing here joins them into one address or
     * checks that all of them are present.
     */
    private String receiverName;
    private String receiverProvince;
    private String receiverCity;
    private String receiverDistrict;
    private String receiverStreet;
    private String receiverPhone;
    /**
     * The order type is a free-form String, while type and supplierType are ints that read as 0
     * until they are set.
     */
    private String orderType;
    private int supplierType;
    /**
     * Order ids are kept as Strings, so ids with leading zeros or non-digit characters pass
     * through unchanged, and the field is null until set.
     */
    private List<String> orderIds;


    public int getType() {
        return type;
    }

    public InvoiceMsg getInvoiceMsg() {
        return invoiceMsg;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverProvince() {
        return receiverProvince;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public String getReceiverDistrict() {
        return receiverDistrict;
    }

    public String getReceiverStreet() {
        return receiverStreet;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getOrderType() {
        return orderType;
    }

    public int getSupplierType() {
        return supplierType;
    }

    public List<String> getOrderIds() {
        return orderIds;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setInvoiceMsg(InvoiceMsg invoiceMsg) {
        this.invoiceMsg = invoiceMsg;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverProvince(String receiverProvince) {
        this.receiverProvince = receiverProvince;
    }

    public void setReceiverCity(String receiverCity) {
        this.receiverCity = receiverCity;
    }

    public void setReceiverDistrict(String receiverDistrict) {
        this.receiverDistrict = receiverDistrict;
    }

    public void setReceiverStreet(String receiverStreet) {
        this.receiverStreet = receiverStreet;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setSupplierType(int supplierType) {
        this.supplierType = supplierType;
    }

    /**
     * The caller's list reference is stored as is, so adding to that list afterwards also changes
     * what getOrderIds returns.
     */
    public void setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
    }


    /**
     * Static nested, so it can be built and filled on its own and then attached with
     * setInvoiceMsg.
     */
    public static class InvoiceMsg {

        private String invoiceName;
        /**
         * The names dutyParagraph and registerAdd are used as they stand, and like every field
         * here they are unvalidated Strings.
         */
        private String dutyParagraph;
        private String account;
        /**
         * phone and registerPhone are separate values, and neither is derived from the other.
         */
        private String phone;
        private String bank;
        private String registerAdd;
        private String registerPhone;
        private String email;

        public String getInvoiceName() {
            return invoiceName;
        }

        public String getDutyParagraph() {
            return dutyParagraph;
        }

        public String getAccount() {
            return account;
        }

        public String getPhone() {
            return phone;
        }

        public String getBank() {
            return bank;
        }

        public String getRegisterAdd() {
            return registerAdd;
        }

        public String getRegisterPhone() {
            return registerPhone;
        }

        public String getEmail() {
            return email;
        }

        public void setInvoiceName(String invoiceName) {
            this.invoiceName = invoiceName;
        }

        public void setDutyParagraph(String dutyParagraph) {
            this.dutyParagraph = dutyParagraph;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public void setRegisterAdd(String registerAdd) {
            this.registerAdd = registerAdd;
        }

        public void setRegisterPhone(String registerPhone) {
            this.registerPhone = registerPhone;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }
}
