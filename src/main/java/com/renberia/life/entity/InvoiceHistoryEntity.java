/*
 * Describes one past invoice request. It holds ids, int state codes, a payer InvoiceMsgBean, an
 * InvoiceReturnBean with returned invoice data, and ArrayLists of actual and order ids. All
 * accessors pass values straight through, so lists and nested beans are shared by reference with
 * the caller. The outer class and both static nested classes are Serializable with their own fixed
 * serialVersionUIDs. The nested classes are distinct types from the similar beans in the other
 * invoice entities.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InvoiceHistoryEntity extends InstructEntity implements Serializable {

    /**
     * Fixed stream id. Changing it makes previously serialized history entries unreadable.
     */
    private static final long serialVersionUID = -7550362613504202601L;

    private String createTime;
    private String id;
    private InvoiceMsgBean invoiceMsg;
    private String invoicePrice;
    /**
     * invoiceReturn is null until set. Reading a field through getInvoiceReturn() on an entity
     * that never received one throws NullPointerException.
     */
    private InvoiceReturnBean invoiceReturn;
    private String orderType;
    private int orderTypeEnum;
    /**
     * reserve and invoiceFailed are plain booleans that default to false. An entity built without
     * them reads as false for both.
     */
    private boolean reserve;
    /**
     * state, status and type are separate int codes that read 0 when never set.
     */
    private int state;
    private int status;
    private int type;
    private String updateTime;
    private String userId;
    /**
     * actualIds and orderIds are typed ArrayList rather than List, so the setters accept only an
     * ArrayList. InvoiceDetailEntity.getOrderIds returns a List<String>, so passing that value
     * here needs a copy such as new ArrayList<>(list).
     */
    private ArrayList<String> actualIds;
    private ArrayList<String> orderIds;
    private boolean invoiceFailed;

    public ArrayList<String> getActualIds() {
        return actualIds;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public InvoiceMsgBean getInvoiceMsg() {
        return invoiceMsg;
    }

    public String getInvoicePrice() {
        return invoicePrice;
    }

    public InvoiceReturnBean getInvoiceReturn() {
        return invoiceReturn;
    }

    public ArrayList<String> getOrderIds() {
        return orderIds;
    }

    public String getOrderType() {
        return orderType;
    }

    public int getOrderTypeEnum() {
        return orderTypeEnum;
    }

    public int getState() {
        return state;
    }

    public int getStatus() {
        return status;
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

    public boolean isInvoiceFailed() {
        return invoiceFailed;
    }

    public boolean isReserve() {
        return reserve;
    }

    public void setActualIds(ArrayList<String> actualIds) {
        this.actualIds = actualIds;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceFailed(boolean invoiceFailed) {
        this.invoiceFailed = invoiceFailed;
    }

    public void setInvoiceMsg(InvoiceMsgBean invoiceMsg) {
        this.invoiceMsg = invoiceMsg;
    }

    public void setInvoicePrice(String invoicePrice) {
        this.invoicePrice = invoicePrice;
    }

    public void setInvoiceReturn(InvoiceReturnBean invoiceReturn) {
        this.invoiceReturn = invoiceReturn;
    }

    public void setOrderIds(ArrayList<String> orderIds) {
        this.orderIds = orderIds;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrderTypeEnum(int orderTypeEnum) {
        this.orderTypeEnum = orderTypeEnum;
    }

    public void setReserve(boolean reserve) {
        this.reserve = reserve;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStatus(int status) {
        this.status = status;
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
     * Payer fields without the exist and type flags found in InvoiceDetailEntity.InvoiceMsgBean.
     * The two classes share a simple name but are unrelated types, so code using both must qualify
     * or import the right one.
     */
    public static class InvoiceMsgBean implements Serializable{
        private static final long serialVersionUID = -398456709996381792L;

        private String account;
        private String bank;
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

    /**
     * Returned invoice data, with every scalar kept as a String, including amounts, counts and
     * status. Field and accessor names keep their underscores, as in getChildren_size, so renaming
     * one changes the property name seen by any code keyed on those names.
     */
    public static class InvoiceReturnBean implements Serializable{
        private static final long serialVersionUID = 2569640362506685613L;

        private String amount;
        /**
         * children_size is text and is not computed from children_orders. It can therefore differ
         * from children_orders.size(); for example, "3" can sit beside a list of two entries.
         */
        private String children_size;
        private String email;
        private String head_name;
        private String no;
        private String operation_type;
        private String service_amount;
        /**
         * status and status_name are independent strings, so updating one does not update the
         * other.
         */
        private String status;
        private String status_name;
        /**
         * invoice_address is a wildcard list whose elements come back as Object, unlike the
         * List<String> children_orders. Both are stored and returned by reference.
         */
        private List<?> invoice_address;
        private List<String> children_orders;

        public String getAmount() {
            return amount;
        }

        public List<String> getChildren_orders() {
            return children_orders;
        }

        public String getChildren_size() {
            return children_size;
        }

        public String getEmail() {
            return email;
        }

        public String getHead_name() {
            return head_name;
        }

        public List<?> getInvoice_address() {
            return invoice_address;
        }

        public String getNo() {
            return no;
        }

        public String getOperation_type() {
            return operation_type;
        }

        public String getService_amount() {
            return service_amount;
        }

        public String getStatus() {
            return status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setChildren_orders(List<String> children_orders) {
            this.children_orders = children_orders;
        }

        public void setChildren_size(String children_size) {
            this.children_size = children_size;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setHead_name(String head_name) {
            this.head_name = head_name;
        }

        public void setInvoice_address(List<?> invoice_address) {
            this.invoice_address = invoice_address;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setOperation_type(String operation_type) {
            this.operation_type = operation_type;
        }

        public void setService_amount(String service_amount) {
            this.service_amount = service_amount;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }
    }
}
