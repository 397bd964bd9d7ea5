/*
 * Holds one service type, with its int id and display name, and a list of order-type options. Each
 * option carries an int type code, a name, and two flags that mark it as the all option and as
 * selected. Nothing here enforces that only one option is selected or that an all option exists.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and any field
 * change breaks reading older serialized copies.
 */
public class OrderLabelEntity implements Serializable {

    private List<OrderTypesBean> orderTypes;
    private int serviceType;
    private String serviceTypeName;

    public List<OrderTypesBean> getOrderTypes() {
        return orderTypes;
    }

    public int getServiceType() {
        return serviceType;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public void setOrderTypes(List<OrderTypesBean> orderTypes) {
        this.orderTypes = orderTypes;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public static class OrderTypesBean implements Serializable{
        /**
         * The accessors are isAll/setAll and isSelected/setSelected, so bean tools see properties
         * named all and selected rather than the field names.
         */
        private boolean isAll;
        private boolean isSelected;
        private int orderType;
        private String orderTypeName;

        public int getOrderType() {
            return orderType;
        }

        public String getOrderTypeName() {
            return orderTypeName;
        }

        public boolean isAll() {
            return isAll;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setAll(boolean all) {
            isAll = all;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setOrderTypeName(String orderTypeName) {
            this.orderTypeName = orderTypeName;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
