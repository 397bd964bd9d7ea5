package com.renberia.life.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 酒店下单：请求体与返回的订单号。
 */
public class BuyOrderHotelEntity implements Serializable {

    public static class RequestBody implements Serializable {

        public static class OrderRoom implements Serializable {

            private String adults;
            private String bed_type;
            private String bed_type_code;
            private String broadnet;
            private String capacity;
            private String children;
            private String customer_types;
            private String meal;
            private String rate_type_id;
            private String rate_type_name;
            private String roomArea;
            private String room_type_id;
            private String room_type_name;
            private String supplier_code;
            private String wifi;

            public String getAdults() {
                return adults;
            }

            public void setAdults(String adults) {
                this.adults = adults;
            }

            public String getBed_type() {
                return bed_type;
            }

            public void setBed_type(String bed_type) {
                this.bed_type = bed_type;
            }

            public String getBed_type_code() {
                return bed_type_code;
            }

            public void setBed_type_code(String bed_type_code) {
                this.bed_type_code = bed_type_code;
            }

            public String getBroadnet() {
                return broadnet;
            }

            public void setBroadnet(String broadnet) {
                this.broadnet = broadnet;
            }

            public String getCapacity() {
                return capacity;
            }

            public void setCapacity(String capacity) {
                this.capacity = capacity;
            }

            public String getChildren() {
                return children;
            }

            public void setChildren(String children) {
                this.children = children;
            }

            public String getCustomer_types() {
                return customer_types;
            }

            public void setCustomer_types(String customer_types) {
                this.customer_types = customer_types;
            }

            public String getMeal() {
                return meal;
            }

            public void setMeal(String meal) {
                this.meal = meal;
            }

            public String getRate_type_id() {
                return rate_type_id;
            }

            public void setRate_type_id(String rate_type_id) {
                this.rate_type_id = rate_type_id;
            }

            public String getRate_type_name() {
                return rate_type_name;
            }

            public void setRate_type_name(String rate_type_name) {
                this.rate_type_name = rate_type_name;
            }

            public String getRoomArea() {
                return roomArea;
            }

            public void setRoomArea(String roomArea) {
                this.roomArea = roomArea;
            }

            public String getRoom_type_id() {
                return room_type_id;
            }

            public void setRoom_type_id(String room_type_id) {
                this.room_type_id = room_type_id;
            }

            public String getRoom_type_name() {
                return room_type_name;
            }

            public void setRoom_type_name(String room_type_name) {
                this.room_type_name = room_type_name;
            }

            public String getSupplier_code() {
                return supplier_code;
            }

            public void setSupplier_code(String supplier_code) {
                this.supplier_code = supplier_code;
            }

            public String getWifi() {
                return wifi;
            }

            public void setWifi(String wifi) {
                this.wifi = wifi;
            }
        }

        public static class CancelPolicy implements Serializable {

            private boolean allowed;
            private String time_limit;
            private String penalty_percent;
            private String penalty_type;
            private String penalty_type_name;

            public boolean isAllowed() {
                return allowed;
            }

            public void setAllowed(boolean allowed) {
                this.allowed = allowed;
            }

            public String getTime_limit() {
                return time_limit;
            }

            public void setTime_limit(String time_limit) {
                this.time_limit = time_limit;
            }

            public String getPenalty_percent() {
                return penalty_percent;
            }

            public void setPenalty_percent(String penalty_percent) {
                this.penalty_percent = penalty_percent;
            }

            public String getPenalty_type() {
                return penalty_type;
            }

            public void setPenalty_type(String penalty_type) {
                this.penalty_type = penalty_type;
            }

            public String getPenalty_type_name() {
                return penalty_type_name;
            }

            public void setPenalty_type_name(String penalty_type_name) {
                this.penalty_type_name = penalty_type_name;
            }
        }

        public static class Customer implements Serializable {

            private String name;

            public Customer() {
            }

            public Customer(String name) {
                this.name = name;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class OrderItems implements Serializable {

            private String date;
            private String price;
            private String settle_price;
            private String meal_type;
            private String meal_num_code;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSettle_price() {
                return settle_price;
            }

            public void setSettle_price(String settle_price) {
                this.settle_price = settle_price;
            }

            public String getMeal_type() {
                return meal_type;
            }

            public void setMeal_type(String meal_type) {
                this.meal_type = meal_type;
            }

            public String getMeal_num_code() {
                return meal_num_code;
            }

            public void setMeal_num_code(String meal_num_code) {
                this.meal_num_code = meal_num_code;
            }
        }

        private String destination;
        private String destination_distance;
        private String peripheral_information;
        private String stars_level;
        private String hotel_score;
        private String earliest_arrival_time;
        private String latest_leave_time;
        private String arrival_date;
        private String departure_date;
        private String latest_arrival_time;
        private String hotel_id;
        private String source;
        private String contact_name;
        private String contact_mobile;
        private int room_nums;
        private String hotel_name;
        private String hotel_image;
        private String room_image;
        private String hotel_city;
        private String note;
        private OrderRoom order_room;
        private List<Customer> customers;
        private List<OrderItems> order_items;
        private CancelPolicy cancel_policy;

        public String getDestination() {
            return destination;
        }

        public void setDestination(String destination) {
            this.destination = destination;
        }

        public String getDestination_distance() {
            return destination_distance;
        }

        public void setDestination_distance(String destination_distance) {
            this.destination_distance = destination_distance;
        }

        public String getPeripheral_information() {
            return peripheral_information;
        }

        public void setPeripheral_information(String peripheral_information) {
            this.peripheral_information = peripheral_information;
        }

        public String getStars_level() {
            return stars_level;
        }

        public void setStars_level(String stars_level) {
            this.stars_level = stars_level;
        }

        public String getHotel_score() {
            return hotel_score;
        }

        public void setHotel_score(String hotel_score) {
            this.hotel_score = hotel_score;
        }

        public String getEarliest_arrival_time() {
            return earliest_arrival_time;
        }

        public void setEarliest_arrival_time(String earliest_arrival_time) {
            this.earliest_arrival_time = earliest_arrival_time;
        }

        public String getLatest_leave_time() {
            return latest_leave_time;
        }

        public void setLatest_leave_time(String latest_leave_time) {
            this.latest_leave_time = latest_leave_time;
        }

        public String getArrival_date() {
            return arrival_date;
        }

        public void setArrival_date(String arrival_date) {
            this.arrival_date = arrival_date;
        }

        public String getDeparture_date() {
            return departure_date;
        }

        public void setDeparture_date(String departure_date) {
            this.departure_date = departure_date;
        }

        public String getLatest_arrival_time() {
            return latest_arrival_time;
        }

        public void setLatest_arrival_time(String latest_arrival_time) {
            this.latest_arrival_time = latest_arrival_time;
        }

        public String getHotel_id() {
            return hotel_id;
        }

        public void setHotel_id(String hotel_id) {
            this.hotel_id = hotel_id;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getContact_name() {
            return contact_name;
        }

        public void setContact_name(String contact_name) {
            this.contact_name = contact_name;
        }

        public String getContact_mobile() {
            return contact_mobile;
        }

        public void setContact_mobile(String contact_mobile) {
            this.contact_mobile = contact_mobile;
        }

        public int getRoom_nums() {
            return room_nums;
        }

        public void setRoom_nums(int room_nums) {
            this.room_nums = room_nums;
        }

        public String getHotel_name() {
            return hotel_name;
        }

        public void setHotel_name(String hotel_name) {
            this.hotel_name = hotel_name;
        }

        public String getHotel_image() {
            return hotel_image;
        }

        public void setHotel_image(String hotel_image) {
            this.hotel_image = hotel_image;
        }

        public String getRoom_image() {
            return room_image;
        }

        public void setRoom_image(String room_image) {
            this.room_image = room_image;
        }

        public String getHotel_city() {
            return hotel_city;
        }

        public void setHotel_city(String hotel_city) {
            this.hotel_city = hotel_city;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public OrderRoom getOrder_room() {
            return order_room;
        }

        public void setOrder_room(OrderRoom order_room) {
            this.order_room = order_room;
        }

        public List<Customer> getCustomers() {
            return customers;
        }

        public void setCustomers(List<Customer> customers) {
            this.customers = customers;
        }

        public List<OrderItems> getOrder_items() {
            return order_items;
        }

        public void setOrder_items(List<OrderItems> order_items) {
            this.order_items = order_items;
        }

        public CancelPolicy getCancel_policy() {
            return cancel_policy;
        }

        public void setCancel_policy(CancelPolicy cancel_policy) {
            this.cancel_policy = cancel_policy;
        }
    }

    private ArrayList<String> orderIds;

    public ArrayList<String> getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(ArrayList<String> orderIds) {
        this.orderIds = orderIds;
    }
}
