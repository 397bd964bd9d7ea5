/*
 * Holds one hotel order as a mutable, serializable data holder. The top level carries stay dates,
 * contact details, hotel and room display values and two long counters. It directly nests five
 * static bean types: a cancel policy, the booked room, hotelOrderReturn with its own nested
 * detail, customer names, and dated order items. No method computes anything: each getter returns
 * the stored field and each setter replaces it. Nested beans and lists are held by reference, so a
 * caller that gets one and changes it also changes this entity.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

public class OrderHotelEntity implements Serializable {

    /**
     * Fixes the stream version of this class. If the value changes, instances serialized under the
     * old value fail to deserialize with InvalidClassException. Adding fields while keeping this
     * value is tolerated, and the new fields read as defaults.
     */
    private static final long serialVersionUID = 7629640139539491290L;
    /**
     * Dates and times here, like every time-like field in this class, are plain Strings with no
     * parsing or format check, so comparing or ordering them is up to the caller.
     */
    private String arrival_date;
    private CancelPolicyBean cancel_policy;
    private String contact_mobile;
    private String contact_name;
    /**
     * countdown and term are raw longs whose unit and base this class does not fix; both read 0
     * when never set.
     */
    private long countdown;
    private String departure_date;
    private String destination;
    private String destination_distance;
    private String earliest_arrival_time;
    /**
     * One of two camelCase fields, with orderId; its accessors follow the same form, so bean tools
     * expose it as hotelOrderReturn rather than as a snake_case name.
     */
    private HotelOrderReturnBean hotelOrderReturn;
    private String hotel_city;
    /**
     * Primitive, so an unset hotel id reads as 0 and cannot be told apart from a real 0; room_nums
     * behaves the same way.
     */
    private int hotel_id;
    private String hotel_image;
    private String hotel_name;
    private String hotel_score;
    private String latest_arrival_time;
    private String latest_leave_time;
    private String orderId;
    /**
     * Single booked-room description; it is null until set, so callers must check it before
     * reading room details.
     */
    private OrderRoomBean order_room;
    private String peripheral_information;
    private String room_image;
    private int room_nums;
    private String source;
    private String stars_level;
    private long term;
    /**
     * Both lists are stored and returned by reference, without copying or null checks. Java
     * serialization of this entity succeeds only if the List implementation and its elements are
     * serializable, which holds for the nested bean classes.
     */
    private List<CustomersBean> customers;
    private List<OrderItemsBean> order_items;

    public String getArrival_date() {
        return arrival_date;
    }

    public CancelPolicyBean getCancel_policy() {
        return cancel_policy;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public String getContact_name() {
        return contact_name;
    }

    public long getCountdown() {
        return countdown;
    }

    public String getDeparture_date() {
        return departure_date;
    }

    public String getDestination() {
        return destination;
    }

    public String getDestination_distance() {
        return destination_distance;
    }

    public String getEarliest_arrival_time() {
        return earliest_arrival_time;
    }

    public HotelOrderReturnBean getHotelOrderReturn() {
        return hotelOrderReturn;
    }

    public String getHotel_city() {
        return hotel_city;
    }

    public int getHotel_id() {
        return hotel_id;
    }

    public String getHotel_image() {
        return hotel_image;
    }

    public String getHotel_name() {
        return hotel_name;
    }

    public String getHotel_score() {
        return hotel_score;
    }

    public String getLatest_arrival_time() {
        return latest_arrival_time;
    }

    public String getLatest_leave_time() {
        return latest_leave_time;
    }

    public String getOrderId() {
        return orderId;
    }

    public OrderRoomBean getOrder_room() {
        return order_room;
    }

    public String getPeripheral_information() {
        return peripheral_information;
    }

    public String getRoom_image() {
        return room_image;
    }

    public int getRoom_nums() {
        return room_nums;
    }

    public String getSource() {
        return source;
    }

    public String getStars_level() {
        return stars_level;
    }

    public long getTerm() {
        return term;
    }

    /**
     * Returns the live list, not a copy: adding or removing through it alters this entity, and the
     * result is null if setCustomers was never called.
     */
    public List<CustomersBean> getCustomers() {
        return customers;
    }

    public List<OrderItemsBean> getOrder_items() {
        return order_items;
    }

    /**
     * Setters store the argument as given, with no validation, so a null or malformed date passes
     * straight through.
     */
    public void setArrival_date(String arrival_date) {
        this.arrival_date = arrival_date;
    }

    public void setCancel_policy(CancelPolicyBean cancel_policy) {
        this.cancel_policy = cancel_policy;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public void setDeparture_date(String departure_date) {
        this.departure_date = departure_date;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setDestination_distance(String destination_distance) {
        this.destination_distance = destination_distance;
    }

    public void setEarliest_arrival_time(String earliest_arrival_time) {
        this.earliest_arrival_time = earliest_arrival_time;
    }

    public void setHotelOrderReturn(HotelOrderReturnBean hotelOrderReturn) {
        this.hotelOrderReturn = hotelOrderReturn;
    }

    public void setHotel_city(String hotel_city) {
        this.hotel_city = hotel_city;
    }

    public void setHotel_id(int hotel_id) {
        this.hotel_id = hotel_id;
    }

    public void setHotel_image(String hotel_image) {
        this.hotel_image = hotel_image;
    }

    public void setHotel_name(String hotel_name) {
        this.hotel_name = hotel_name;
    }

    public void setHotel_score(String hotel_score) {
        this.hotel_score = hotel_score;
    }

    public void setLatest_arrival_time(String latest_arrival_time) {
        this.latest_arrival_time = latest_arrival_time;
    }

    public void setLatest_leave_time(String latest_leave_time) {
        this.latest_leave_time = latest_leave_time;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrder_room(OrderRoomBean order_room) {
        this.order_room = order_room;
    }

    public void setPeripheral_information(String peripheral_information) {
        this.peripheral_information = peripheral_information;
    }

    public void setRoom_image(String room_image) {
        this.room_image = room_image;
    }

    public void setRoom_nums(int room_nums) {
        this.room_nums = room_nums;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStars_level(String stars_level) {
        this.stars_level = stars_level;
    }

    public void setTerm(long term) {
        this.term = term;
    }

    /**
     * Keeps the caller's list object, so later changes the caller makes to that list show up here
     * as well.
     */
    public void setCustomers(List<CustomersBean> customers) {
        this.customers = customers;
    }

    public void setOrder_items(List<OrderItemsBean> order_items) {
        this.order_items = order_items;
    }

    /**
     * Static nested, so it holds no reference to an enclosing OrderHotelEntity and can be created
     * and serialized on its own; the other nested beans are static for the same reason.
     */
    public static class CancelPolicyBean implements Serializable {
        private static final long serialVersionUID = 3664654145592989633L;
        /**
         * Reads false when unset, so a missing flag looks the same as an explicit false.
         */
        private boolean allowed;
        /**
         * Any int is accepted; nothing bounds it to 0 to 100 or relates it to time_limit, which is
         * kept as an unparsed String.
         */
        private int penalty_percent;
        private String time_limit;

        public int getPenalty_percent() {
            return penalty_percent;
        }

        public String getTime_limit() {
            return time_limit;
        }

        /**
         * The boolean getter uses the is prefix, so the bean property is named allowed.
         */
        public boolean isAllowed() {
            return allowed;
        }

        public void setAllowed(boolean allowed) {
            this.allowed = allowed;
        }

        public void setPenalty_percent(int penalty_percent) {
            this.penalty_percent = penalty_percent;
        }

        public void setTime_limit(String time_limit) {
            this.time_limit = time_limit;
        }
    }

    /**
     * Describes the booked room: occupancy counts are ints that default to 0, and every
     * descriptive or identifier value is a String.
     */
    public static class OrderRoomBean implements Serializable {
        private static final long serialVersionUID = 5351551954458843391L;
        private int adults;
        private String bed_type;
        /**
         * capacity, adults and children are stored independently; nothing here checks that adults
         * plus children stays within capacity.
         */
        private int capacity;
        private int children;
        private String meal;
        private String rate_type_id;
        private String rate_type_name;
        private String roomArea;
        private String room_type_id;
        private String room_type_name;
        /**
         * Kept as an opaque String; this class never interprets supplier, rate or room type
         * identifiers.
         */
        private String supplier_code;
        private String wifi;

        public int getAdults() {
            return adults;
        }

        public String getBed_type() {
            return bed_type;
        }

        public int getCapacity() {
            return capacity;
        }

        public int getChildren() {
            return children;
        }

        public String getMeal() {
            return meal;
        }

        public String getRate_type_id() {
            return rate_type_id;
        }

        public String getRate_type_name() {
            return rate_type_name;
        }

        public String getRoomArea() {
            return roomArea;
        }

        public String getRoom_type_id() {
            return room_type_id;
        }

        public String getRoom_type_name() {
            return room_type_name;
        }

        public String getSupplier_code() {
            return supplier_code;
        }

        public String getWifi() {
            return wifi;
        }

        public void setAdults(int adults) {
            this.adults = adults;
        }

        public void setBed_type(String bed_type) {
            this.bed_type = bed_type;
        }

        public void setCapacity(int capacity) {
            this.capacity = capacity;
        }

        public void setChildren(int children) {
            this.children = children;
        }

        public void setMeal(String meal) {
            this.meal = meal;
        }

        public void setRate_type_id(String rate_type_id) {
            this.rate_type_id = rate_type_id;
        }

        public void setRate_type_name(String rate_type_name) {
            this.rate_type_name = rate_type_name;
        }

        public void setRoomArea(String roomArea) {
            this.roomArea = roomArea;
        }

        public void setRoom_type_id(String room_type_id) {
            this.room_type_id = room_type_id;
        }

        public void setRoom_type_name(String room_type_name) {
            this.room_type_name = room_type_name;
        }

        public void setSupplier_code(String supplier_code) {
            this.supplier_code = supplier_code;
        }

        public void setWifi(String wifi) {
            this.wifi = wifi;
        }
    }

    /**
     * Groups amounts, state and a creation time with one nested detail object. amount and
     * order_amount are ints, while the per-date prices in OrderItemsBean are Strings, so combining
     * them needs an explicit conversion.
     */
    public static class HotelOrderReturnBean implements Serializable{
        /**
         * A negative value is as valid as any other long; only equality with the value used when
         * the object was serialized matters.
         */
        private static final long serialVersionUID = -3481972558012604555L;
        private int amount;
        private String created_at;
        /**
         * Null until setDetail is called, so reading confirm code, address or phone through it
         * needs a null check first.
         */
        private HotelOrderReturnDetail detail;
        private String no;
        private int order_amount;
        /**
         * state and state_name are independent fields, and setting one never updates the other, so
         * code that changes the state must also set its name.
         */
        private int state;
        private String state_name;

        public int getAmount() {
            return amount;
        }

        public String getCreated_at() {
            return created_at;
        }

        public HotelOrderReturnDetail getDetail() {
            return detail;
        }

        public String getNo() {
            return no;
        }

        public int getOrder_amount() {
            return order_amount;
        }

        public int getState() {
            return state;
        }

        public String getState_name() {
            return state_name;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDetail(HotelOrderReturnDetail detail) {
            this.detail = detail;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setOrder_amount(int order_amount) {
            this.order_amount = order_amount;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        /**
         * Also static, so it needs no outer instance and is referenced as
         * OrderHotelEntity.HotelOrderReturnBean.HotelOrderReturnDetail.
         */
        public static class HotelOrderReturnDetail implements Serializable{
            private static final long serialVersionUID = -829865525502673874L;
            private String confirm_code;
            private String hotel_address;
            private String hotel_phone;
            /**
             * A free-form String, separate from CancelPolicyBean.penalty_percent; nothing keeps
             * the two in step.
             */
            private String penalty;
            private String supplier_order_no;

            public String getConfirm_code() {
                return confirm_code;
            }

            public String getHotel_address() {
                return hotel_address;
            }

            public String getHotel_phone() {
                return hotel_phone;
            }

            public String getPenalty() {
                return penalty;
            }

            public String getSupplier_order_no() {
                return supplier_order_no;
            }

            public void setConfirm_code(String confirm_code) {
                this.confirm_code = confirm_code;
            }

            public void setHotel_address(String hotel_address) {
                this.hotel_address = hotel_address;
            }

            public void setHotel_phone(String hotel_phone) {
                this.hotel_phone = hotel_phone;
            }

            public void setPenalty(String penalty) {
                this.penalty = penalty;
            }

            public void setSupplier_order_no(String supplier_order_no) {
                this.supplier_order_no = supplier_order_no;
            }
        }
    }

    /**
     * Wraps only a name; setCustomers expects a list of these objects, not a list of Strings.
     */
    public static class CustomersBean implements Serializable {
        private static final long serialVersionUID = 6998560021239732129L;
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One dated entry. price and settle_price are Strings, so summing them requires parsing, and a
     * null or non-numeric value fails at that point rather than when it is set.
     */
    public static class OrderItemsBean implements Serializable {
        private static final long serialVersionUID = -8300609879345281687L;
        private String date;
        private String meal_num_code;
        private String price;
        private String settle_price;

        public String getDate() {
            return date;
        }

        public String getMeal_num_code() {
            return meal_num_code;
        }

        public String getPrice() {
            return price;
        }

        public String getSettle_price() {
            return settle_price;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setMeal_num_code(String meal_num_code) {
            this.meal_num_code = meal_num_code;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSettle_price(String settle_price) {
            this.settle_price = settle_price;
        }
    }
}
