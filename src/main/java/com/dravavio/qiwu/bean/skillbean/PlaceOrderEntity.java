package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

/**
 * 机票下单请求
 */
public class PlaceOrderEntity implements Serializable {

    /**
     * 机票下单参数（Flight.getBookingFlightParams 转为请求参数）
     */
    public static class FlightTicketRequest implements Serializable {
        private int category;
        private String contact;
        private String contactMob;
        private Order dept_order;
        private Object dept_info;
        private Order return_order;
        private Object return_info;
        private List<Insurance> insurance;

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getContactMob() {
            return contactMob;
        }

        public void setContactMob(String contactMob) {
            this.contactMob = contactMob;
        }

        public Order getDept_order() {
            return dept_order;
        }

        public void setDept_order(Order dept_order) {
            this.dept_order = dept_order;
        }

        public Object getDept_info() {
            return dept_info;
        }

        public void setDept_info(Object dept_info) {
            this.dept_info = dept_info;
        }

        public Order getReturn_order() {
            return return_order;
        }

        public void setReturn_order(Order return_order) {
            this.return_order = return_order;
        }

        public Object getReturn_info() {
            return return_info;
        }

        public void setReturn_info(Object return_info) {
            this.return_info = return_info;
        }

        public List<Insurance> getInsurance() {
            return insurance;
        }

        public void setInsurance(List<Insurance> insurance) {
            this.insurance = insurance;
        }

        /**
         * 单程订单：航班与乘客
         */
        public static class Order implements Serializable {
            private FlightInfoEntity flight;
            private List<PassengerEntity> passengers;

            public Order() {
            }

            public Order(FlightInfoEntity flight, List<PassengerEntity> passengers) {
                this.flight = flight;
                this.passengers = passengers;
            }
        }

        /**
         * 保险
         */
        public static class Insurance implements Serializable {
        }
    }
}
