/*
 * Holds one hotel room type's pricing as a plain mutable bean: the room's description and lowest
 * price at the top, a list of bookable products under it, and dated plans with their own
 * cancellation terms under each product. Nothing here computes or checks values. Each getter
 * returns the stored reference or primitive, and each setter overwrites it, so objects are filled
 * field by field and read back unchanged. Every type implements Serializable, so the whole tree
 * can be written with Java serialization provided each list element and nested object is
 * serializable too.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Extends InstructEntity, so each instance also carries that class's Verbal, next and isNull
 * values alongside the room fields.
 */
public class HotelPriceEntity extends InstructEntity implements Serializable {
    /**
     * Fixed explicitly, so adding or removing fields keeps the stream class id stable; Java
     * serialization then leaves fields absent from older data at their defaults instead of
     * rejecting the stream.
     */
    private static final long serialVersionUID = -7411692829705186494L;

    private String area;
    private String bathroom;
    private String floor;
    /**
     * Stored as an int and set directly; it is not derived here from the String prices in the
     * products list, so the two can disagree unless whoever fills the object keeps them in step.
     */
    private int min_price;
    private String room_type_name;
    /**
     * List getters and setters hand the same List object in and out without copying, so changes
     * made through a returned list show up in this entity.
     */
    private List<String> image_urls;
    /**
     * Independent of each product's can_book; no code here sets one from the other.
     */
    private boolean sale_out;
    /**
     * Null until setProducts is called; callers iterating it must check, since the getter returns
     * the field as it is.
     */
    private List<ProductsBean> products;


    public String getArea() {
        return area;
    }

    public String getBathroom() {
        return bathroom;
    }

    public String getFloor() {
        return floor;
    }

    public List<String> getImage_urls() {
        return image_urls;
    }

    public int getMin_price() {
        return min_price;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public String getRoom_type_name() {
        return room_type_name;
    }

    public boolean isSale_out() {
        return sale_out;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBathroom(String bathroom) {
        this.bathroom = bathroom;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setImage_urls(List<String> image_urls) {
        this.image_urls = image_urls;
    }

    public void setMin_price(int min_price) {
        this.min_price = min_price;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public void setRoom_type_name(String room_type_name) {
        this.room_type_name = room_type_name;
    }

    public void setSale_out(boolean sale_out) {
        this.sale_out = sale_out;
    }

    /**
     * One bookable offer for the room type. It declares no serialVersionUID, so the JVM computes
     * one from the class's shape; adding, removing or retyping a member changes that value, and
     * older serialized data of this class will then fail to read with InvalidClassException.
     */
    public static class ProductsBean implements Serializable {

        private String adults;
        private String arrival_start_time;
        /**
         * A single String kept apart from the bed_types list; neither is derived from the other.
         */
        private String bed_type;
        private String booking_notice;
        private String broadnet;
        private boolean can_book;
        /**
         * Typed as CancelPolicyBean, which has no fields, unlike PlansBean, whose cancel_policy
         * uses CancelPolicyBeanX with time limit and penalty fields; the two classes are
         * unrelated, so a value of one cannot be assigned to the other.
         */
        private CancelPolicyBean cancel_policy;
        private String capacity;
        private String children;
        private String customer_types;
        /**
         * The field is named is_abroad_price, so its bean accessors come out as isIs_abroad_price
         * and setIs_abroad_price.
         */
        private boolean is_abroad_price;
        private String meal;
        /**
         * Held as a String, unlike the outer int min_price, so numeric use needs parsing:
         * Integer.parseInt("199") gives 199, while "199.5" throws NumberFormatException there and
         * needs Double.parseDouble.
         */
        private String price;
        private String rate_type_id;
        private String rate_type_name;
        private String room_type_id;
        private String source;
        private String supplier_code;
        private boolean timely;
        private String wifi;
        private String window;
        private List<BedTypesBean> bed_types;
        private ExtraBean extra;
        /**
         * The list is kept in whatever order it was set, and is not sorted or checked for
         * duplicate dates here.
         */
        private List<PlansBean> plans;

        public String getAdults() {
            return adults;
        }

        public String getArrival_start_time() {
            return arrival_start_time;
        }

        public String getBed_type() {
            return bed_type;
        }

        public List<BedTypesBean> getBed_types() {
            return bed_types;
        }

        public String getBooking_notice() {
            return booking_notice;
        }

        public String getBroadnet() {
            return broadnet;
        }

        public CancelPolicyBean getCancel_policy() {
            return cancel_policy;
        }

        public String getCapacity() {
            return capacity;
        }

        public String getChildren() {
            return children;
        }

        public String getCustomer_types() {
            return customer_types;
        }

        public ExtraBean getExtra() {
            return extra;
        }

        public String getMeal() {
            return meal;
        }

        public List<PlansBean> getPlans() {
            return plans;
        }

        public String getPrice() {
            return price;
        }

        public String getRate_type_id() {
            return rate_type_id;
        }

        public String getRate_type_name() {
            return rate_type_name;
        }

        public String getRoom_type_id() {
            return room_type_id;
        }

        public String getSource() {
            return source;
        }

        public String getSupplier_code() {
            return supplier_code;
        }

        public String getWifi() {
            return wifi;
        }

        public String getWindow() {
            return window;
        }

        public boolean isCan_book() {
            return can_book;
        }

        public boolean isIs_abroad_price() {
            return is_abroad_price;
        }

        public boolean isTimely() {
            return timely;
        }

        public void setAdults(String adults) {
            this.adults = adults;
        }

        public void setArrival_start_time(String arrival_start_time) {
            this.arrival_start_time = arrival_start_time;
        }

        public void setBed_type(String bed_type) {
            this.bed_type = bed_type;
        }

        public void setBed_types(List<BedTypesBean> bed_types) {
            this.bed_types = bed_types;
        }

        public void setBooking_notice(String booking_notice) {
            this.booking_notice = booking_notice;
        }

        public void setBroadnet(String broadnet) {
            this.broadnet = broadnet;
        }

        public void setCan_book(boolean can_book) {
            this.can_book = can_book;
        }

        public void setCancel_policy(CancelPolicyBean cancel_policy) {
            this.cancel_policy = cancel_policy;
        }

        public void setCapacity(String capacity) {
            this.capacity = capacity;
        }

        public void setChildren(String children) {
            this.children = children;
        }

        public void setCustomer_types(String customer_types) {
            this.customer_types = customer_types;
        }

        public void setExtra(ExtraBean extra) {
            this.extra = extra;
        }

        public void setIs_abroad_price(boolean is_abroad_price) {
            this.is_abroad_price = is_abroad_price;
        }

        public void setMeal(String meal) {
            this.meal = meal;
        }

        public void setPlans(List<PlansBean> plans) {
            this.plans = plans;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRate_type_id(String rate_type_id) {
            this.rate_type_id = rate_type_id;
        }

        public void setRate_type_name(String rate_type_name) {
            this.rate_type_name = rate_type_name;
        }

        public void setRoom_type_id(String room_type_id) {
            this.room_type_id = room_type_id;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setSupplier_code(String supplier_code) {
            this.supplier_code = supplier_code;
        }

        public void setTimely(boolean timely) {
            this.timely = timely;
        }

        public void setWifi(String wifi) {
            this.wifi = wifi;
        }

        public void setWindow(String window) {
            this.window = window;
        }

        /**
         * One entry of a product's plans, identified by its date String; as a static nested class
         * it needs no outer ProductsBean instance to be created or serialized.
         */
        public static class PlansBean implements Serializable {
            private static final long serialVersionUID = 7137493101801049628L;

            private String date;
            /**
             * price and settle_price are both Strings set independently; nothing here computes one
             * from the other or compares them.
             */
            private String price;
            private String settle_price;
            /**
             * Plain int with no range check; zero or negative counts are stored as given.
             */
            private int room_nums;
            /**
             * meal_type and meal_num_code are separate int codes with no validation or mapping in
             * this class.
             */
            private int meal_type;
            /**
             * Defaults to false until setStatus is called, as the other primitive fields default
             * to zero, so an unset value reads the same as an explicit false or 0.
             */
            private boolean status;
            private int meal_num_code;
            private CancelPolicyBeanX cancel_policy;

            public CancelPolicyBeanX getCancel_policy() {
                return cancel_policy;
            }

            public String getDate() {
                return date;
            }

            public int getMeal_num_code() {
                return meal_num_code;
            }

            public int getMeal_type() {
                return meal_type;
            }

            public String getPrice() {
                return price;
            }

            public int getRoom_nums() {
                return room_nums;
            }

            public String getSettle_price() {
                return settle_price;
            }

            public boolean isStatus() {
                return status;
            }

            public void setCancel_policy(CancelPolicyBeanX cancel_policy) {
                this.cancel_policy = cancel_policy;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setMeal_num_code(int meal_num_code) {
                this.meal_num_code = meal_num_code;
            }

            public void setMeal_type(int meal_type) {
                this.meal_type = meal_type;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setRoom_nums(int room_nums) {
                this.room_nums = room_nums;
            }

            public void setSettle_price(String settle_price) {
                this.settle_price = settle_price;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }

            /**
             * Cancellation terms for one plan entry, with its own fixed serialVersionUID
             * independent of the enclosing classes.
             */
            public static class CancelPolicyBeanX implements Serializable {
                private static final long serialVersionUID = -9011174776255612243L;

                private String time_limit;
                /**
                 * An int stored as given; nothing here checks it against 0 to 100 or applies it to
                 * a price.
                 */
                private int penalty_percent;
                private String penalty_type_name;
                private boolean allowed;
                /**
                 * penalty_type and penalty_type_name are stored separately; setting one does not
                 * update the other.
                 */
                private String penalty_type;

                public int getPenalty_percent() {
                    return penalty_percent;
                }

                public String getPenalty_type() {
                    return penalty_type;
                }

                public String getPenalty_type_name() {
                    return penalty_type_name;
                }

                public String getTime_limit() {
                    return time_limit;
                }

                public boolean isAllowed() {
                    return allowed;
                }

                public void setAllowed(boolean allowed) {
                    this.allowed = allowed;
                }

                public void setPenalty_percent(int penalty_percent) {
                    this.penalty_percent = penalty_percent;
                }

                public void setPenalty_type(String penalty_type) {
                    this.penalty_type = penalty_type;
                }

                public void setPenalty_type_name(String penalty_type_name) {
                    this.penalty_type_name = penalty_type_name;
                }

                public void setTime_limit(String time_limit) {
                    this.time_limit = time_limit;
                }
            }
        }

        /**
         * One element of a product's bed_types list, pairing a code with a name; both are plain
         * Strings set independently.
         */
        public static class BedTypesBean implements Serializable {
            private static final long serialVersionUID = 3539339381361329581L;

            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Declares no fields, so an instance holds no values and serializing it records only its
         * class.
         */
        public static class ExtraBean implements Serializable {
            private static final long serialVersionUID = 1547275774367437927L;
        }

        public static class CancelPolicyBean implements Serializable {
            private static final long serialVersionUID = -8989536971114663375L;
        }
    }
}
