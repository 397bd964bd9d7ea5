/*
 * Holds an invoice record: its ids and timestamps, the money fields, payment and eligibility
 * flags, the linked order ids, and the request it was created from as a nested CreateRequestBean
 * with receiver address and invoice title details. All values are plain fields filled through
 * setters and read back unchanged; no method computes, validates or keeps any two fields in step.
 * The nested beans are static classes implementing Serializable, so the tree serializes with the
 * outer object provided the lists hold serializable elements.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

public class InvoiceCreateEntity extends InstructEntity implements Serializable{
    private static final long serialVersionUID = -1953992612377887526L;

    private boolean allowApplication;
    /**
     * amount and invoicePrice are separate ints with no unit or relation enforced here; neither is
     * derived from the other.
     */
    private int amount;
    private String channelType;
    private CreateRequestBean createRequest;
    /**
     * createTime and updateTime are Strings, so ordering them needs parsing; comparing the Strings
     * directly only follows time order when both use the same fixed-width format.
     */
    private String createTime;
    private boolean electronic;
    private String id;
    private InvoiceMsgBean invoiceMsg;
    private int invoicePrice;
    private boolean needPay;
    /**
     * orderType is a String and orderTypeEnum an int; setting one leaves the other untouched, so a
     * caller changing the type must set both.
     */
    private String orderType;
    private int orderTypeEnum;
    /**
     * paid, paySuccess and needPay are three independent flags; none is set from another here.
     */
    private boolean paid;
    private boolean paySuccess;
    private boolean reserve;
    /**
     * state and status are two distinct int fields with separate accessors; reading one in place
     * of the other gives an unrelated value.
     */
    private int state;
    private int status;
    private SupplyTypeBean supplyType;
    private int type;
    private String updateTime;
    private String userId;
    /**
     * The outer orderIds list and createRequest.orderIds are separate references; updating one
     * leaves the other as it was unless both point at the same list.
     */
    private List<String> actualIds;
    private List<String> orderIds;

    /**
     * List getters return the stored list itself, not a copy, so callers that add or remove
     * entries change this entity.
     */
    public List<String> getActualIds() {
        return actualIds;
    }

    public int getAmount() {
        return amount;
    }

    public String getChannelType() {
        return channelType;
    }

    public CreateRequestBean getCreateRequest() {
        return createRequest;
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

    public int getInvoicePrice() {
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

    public int getState() {
        return state;
    }

    public int getStatus() {
        return status;
    }

    public SupplyTypeBean getSupplyType() {
        return supplyType;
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

    public boolean isAllowApplication() {
        return allowApplication;
    }

    public boolean isElectronic() {
        return electronic;
    }

    public boolean isNeedPay() {
        return needPay;
    }

    public boolean isPaid() {
        return paid;
    }

    public boolean isPaySuccess() {
        return paySuccess;
    }

    public boolean isReserve() {
        return reserve;
    }

    public void setActualIds(List<String> actualIds) {
        this.actualIds = actualIds;
    }

    public void setAllowApplication(boolean allowApplication) {
        this.allowApplication = allowApplication;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setCreateRequest(CreateRequestBean createRequest) {
        this.createRequest = createRequest;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setElectronic(boolean electronic) {
        this.electronic = electronic;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceMsg(InvoiceMsgBean invoiceMsg) {
        this.invoiceMsg = invoiceMsg;
    }

    public void setInvoicePrice(int invoicePrice) {
        this.invoicePrice = invoicePrice;
    }

    public void setNeedPay(boolean needPay) {
        this.needPay = needPay;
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

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void setPaySuccess(boolean paySuccess) {
        this.paySuccess = paySuccess;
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

    public void setSupplyType(SupplyTypeBean supplyType) {
        this.supplyType = supplyType;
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
     * Request details nested in the record, including the receiver's address in separate parts and
     * an InvoiceMsgBeanX title; its own fixed serialVersionUID is independent of the outer
     * class's.
     */
    public static class CreateRequestBean implements Serializable{
        private static final long serialVersionUID = 25597079799397993L;

        private InvoiceMsgBeanX invoiceMsg;
        private String orderType;
        /**
         * Address parts are stored separately and never joined here; a caller building a full
         * address must concatenate them in its own order and handle null parts, since Java string
         * concatenation turns null into the text "null".
         */
        private String receiverAddr;
        private String receiverCity;
        private String receiverDistrict;
        private String receiverName;
        private String receiverPhone;
        private String receiverProvince;
        private String receiverStreet;
        /**
         * An int, while the outer record carries supplyType as a SupplyTypeBean; no code here
         * links the two.
         */
        private int supplierType;
        private int type;
        private List<String> orderIds;


        public InvoiceMsgBeanX getInvoiceMsg() {
            return invoiceMsg;
        }

        public List<String> getOrderIds() {
            return orderIds;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getReceiverAddr() {
            return receiverAddr;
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

        public int getSupplierType() {
            return supplierType;
        }

        public int getType() {
            return type;
        }

        public void setInvoiceMsg(InvoiceMsgBeanX invoiceMsg) {
            this.invoiceMsg = invoiceMsg;
        }

        public void setOrderIds(List<String> orderIds) {
            this.orderIds = orderIds;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setReceiverAddr(String receiverAddr) {
            this.receiverAddr = receiverAddr;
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

        public void setSupplierType(int supplierType) {
            this.supplierType = supplierType;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Has the same four fields as the outer InvoiceMsgBean but is a different class, so values
         * must be copied field by field between them. It declares no serialVersionUID, so the JVM
         * derives one from its structure, and any member change makes older serialized data
         * unreadable.
         */
        public static class InvoiceMsgBeanX implements Serializable {

            private boolean exist;
            private String invoiceName;
            private String phone;
            /**
             * Here type is a boolean, unlike the int type fields of the enclosing beans; it also
             * reads false when never set.
             */
            private boolean type;

            public String getInvoiceName() {
                return invoiceName;
            }

            public String getPhone() {
                return phone;
            }

            public boolean isExist() {
                return exist;
            }

            public boolean isType() {
                return type;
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

            public void setType(boolean type) {
                this.type = type;
            }
        }
    }

    /**
     * The invoice title stored on the record itself, separate from createRequest.invoiceMsg; the
     * two can differ because neither is copied from the other in this class.
     */
    public static class InvoiceMsgBean implements Serializable {
        private static final long serialVersionUID = 5703875115928695974L;

        /**
         * exist and type default to false when never set, which reads the same as an explicit
         * false.
         */
        private boolean exist;
        private String invoiceName;
        private String phone;
        private boolean type;

        public String getInvoiceName() {
            return invoiceName;
        }

        public String getPhone() {
            return phone;
        }

        public boolean isExist() {
            return exist;
        }

        public boolean isType() {
            return type;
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

        public void setType(boolean type) {
            this.type = type;
        }
    }

    /**
     * Holds an int index with a text form in indexToString; setIndex does not update
     * indexToString, so setIndex(2) alone leaves indexToString as it was, and both must be set
     * together to stay consistent.
     */
    public static class SupplyTypeBean implements Serializable {
        private static final long serialVersionUID = -4754493827795124409L;

        private int index;
        private String indexToString;

        public int getIndex() {
            return index;
        }

        public String getIndexToString() {
            return indexToString;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setIndexToString(String indexToString) {
            this.indexToString = indexToString;
        }
    }
}
