/*
 * Holds one invoice's detail as a mutable bean. It carries amounts, timestamps and ids as text,
 * status codes as ints, delivery data (receiver name, phone and address parts, express company and
 * number) and a nested InvoiceMsgBean of payer fields. Every accessor just reads or writes its
 * field, with no validation, conversion or copying, so lists and the nested bean are shared with
 * whoever set or read them. The class and its nested bean implement Serializable with fixed
 * serialVersionUIDs, and the class also inherits whatever InstructEntity declares.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

public class InvoiceDetailEntity extends InstructEntity implements Serializable {

    /**
     * Fixed stream id for Java serialization. Changing it makes previously serialized instances
     * fail to deserialize with InvalidClassException. Adding fields while it stays the same keeps
     * old data readable, and those new fields come back at their defaults.
     */
    private static final long serialVersionUID = -9198945756004297342L;

    /**
     * Money values such as amount and invoicePrice are kept as text, so no rounding happens here
     * and callers parse them before doing arithmetic. A value that was never set stays null.
     */
    private String amount;
    private boolean canSearchLogistics;
    /**
     * Primitive fields start at 0 or false. An unset countdown, state, orderTypeEnum or type
     * therefore reads as 0 and cannot be told apart from a real 0.
     */
    private int countdown;
    /**
     * createTime and updateTime are stored as text exactly as set, with no date parsing. Comparing
     * or ordering them needs parsing elsewhere.
     */
    private String createTime;
    private boolean electronic;
    private String expressCompany;
    private String expressNo;
    private String id;
    /**
     * invoiceAddress and orderIds hold list references as given. A setter stores the caller's list
     * and the getter returns that same object, so changes made through either side show in both.
     * The list implementation itself must be serializable for the entity to serialize.
     */
    private List<String> invoiceAddress;
    private String invoiceId;
    private InvoiceMsgBean invoiceMsg;
    private String invoicePrice;
    private String orderType;
    /**
     * orderTypeEnum is a numeric code beside the textual orderType. Nothing here keeps the two in
     * step, so setting one leaves the other unchanged.
     */
    private int orderTypeEnum;
    private String postTypeStr;
    private String receiverCity;
    private String receiverDistrict;
    private String receiverName;
    private String receiverPhone;
    private String receiverProvince;
    private String receiverStreet;
    private int state;
    /**
     * term is a long here, while InvoiceEntity keeps its term as an int. Copying between them
     * needs a narrowing cast, which wraps around for values above Integer.MAX_VALUE; for example,
     * 2147483648L becomes -2147483648.
     */
    private long term;
    private int type;
    private String updateTime;
    private List<String> orderIds;

    public String getAmount() {
        return amount;
    }

    public int getCountdown() {
        return countdown;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getId() {
        return id;
    }

    public List<String> getInvoiceAddress() {
        return invoiceAddress;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public InvoiceMsgBean getInvoiceMsg() {
        return invoiceMsg;
    }

    public String getInvoicePrice() {
        return invoicePrice;
    }

    public List<String> getOrderIds() {
        return orderIds;
    }

    public String getOrderType() {
        return orderType;
    }

    public int getOrderTypeEnum() {
        return orderTypeEnum;
    }

    public String getPostTypeStr() {
        return postTypeStr;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public String getReceiverDistrict() {
        return receiverDistrict;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getReceiverProvince() {
        return receiverProvince;
    }

    public String getReceiverStreet() {
        return receiverStreet;
    }

    public int getState() {
        return state;
    }

    public long getTerm() {
        return term;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isCanSearchLogistics() {
        return canSearchLogistics;
    }

    public boolean isElectronic() {
        return electronic;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCanSearchLogistics(boolean canSearchLogistics) {
        this.canSearchLogistics = canSearchLogistics;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setElectronic(boolean electronic) {
        this.electronic = electronic;
    }

    public void setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceAddress(List<String> invoiceAddress) {
        this.invoiceAddress = invoiceAddress;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setInvoiceMsg(InvoiceMsgBean invoiceMsg) {
        this.invoiceMsg = invoiceMsg;
    }

    public void setInvoicePrice(String invoicePrice) {
        this.invoicePrice = invoicePrice;
    }

    public void setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrderTypeEnum(int orderTypeEnum) {
        this.orderTypeEnum = orderTypeEnum;
    }

    public void setPostTypeStr(String postTypeStr) {
        this.postTypeStr = postTypeStr;
    }

    public void setReceiverCity(String receiverCity) {
        this.receiverCity = receiverCity;
    }

    public void setReceiverDistrict(String receiverDistrict) {
        this.receiverDistrict = receiverDistrict;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setReceiverProvince(String receiverProvince) {
        this.receiverProvince = receiverProvince;
    }

    public void setReceiverStreet(String receiverStreet) {
        this.receiverStreet = receiverStreet;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTerm(long term) {
        this.term = term;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Payer details nested in the invoice detail. As a static nested class it holds no reference
     * to an outer instance and serializes on its own. It has the same fields as
     * InvoiceInfoEntity.MsgBean but is a separate type, so values move between the two only field
     * by field.
     */
    public static class InvoiceMsgBean implements Serializable{
        private static final long serialVersionUID = 5588746408124471229L;

        private String account;
        private String bank;
        private String dutyParagraph;
        private String email;
        /**
         * exist and type default to false when never set. This boolean type is distinct from the
         * int type of the outer class, and its accessor is isType rather than getType.
         */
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
