/*
 * Describes one filter group: a service type id and name with a list of ChileBean options, each
 * holding a name, a String order type, and all/selected flags. It has the same shape as
 * OrderLabelEntity, but it keeps orderType as a String rather than an int, so moving values
 * between the two needs a conversion.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 条件筛选实体
 */

public class OrderStateBean implements Serializable {
    private int serviceType;
    private String name;
    private List<ChileBean> chileBean;

    public List<ChileBean> getChileBean() {
        return chileBean;
    }

    public String getName() {
        return name;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setChileBean(List<ChileBean> chileBean) {
        this.chileBean = chileBean;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public static class ChileBean implements Serializable {
        private String name;
        private String orderType;
        /**
         * The accessors drop the is prefix on the setter side, giving bean properties named all
         * and selected; both flags default to false.
         */
        private boolean isAll;
        private boolean isSelected;

        public String getName() {
            return name;
        }

        public String getOrderType() {
            return orderType;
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

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
