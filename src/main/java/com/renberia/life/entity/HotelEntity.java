/*
 * Serializable tree of beans describing a hotel stay request and a product record for it. The top
 * level keeps city, destination, dates, room count and room type name; HotelCriteriaBean keeps the
 * criteria; ProductInfosBean leads to one MostGeneralScoreProductBoBean with the room, its
 * HotelBean, a cancel policy, bed types and a PlansBean list. Each method only reads or writes one
 * field, so values that share a name across levels are independent. Each nested class implements
 * Serializable because serializing a HotelEntity also writes every non-null field object, and one
 * that is not Serializable makes it fail.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so the JVM computes one from the
 * class shape. Adding, removing or retyping a member changes it, and data serialized before the
 * change then fails to load with InvalidClassException.
 */
public class HotelEntity extends InstructEntity implements Serializable {

    /**
     * Field names keep their underscores and each accessor capitalizes only the first letter, so
     * JavaBeans introspection reports property names equal to the field names; for example,
     * getArrival_date gives arrival_date. Renaming a field's accessors changes that property name.
     */
    private String arrival_date;
    private String city;
    /**
     * Stored as a plain String with no parsing, so nothing here checks that it is a date or that
     * it falls after arrival_date.
     */
    private String departure_date;
    private String destination;
    /**
     * The criteria object is separate from the top-level city and dates, and none of those values
     * are copied into it.
     */
    private HotelCriteriaBean hotel_criteria;
    /**
     * This is the only route to the product record. Callers must check it and its
     * mostGeneralScoreProductBo for null, since nothing here creates either.
     */
    private ProductInfosBean product_infos;
    /**
     * Primitive int, so an instance whose setter was never called reports 0 rooms, and a caller
     * cannot tell an unset count from an explicit 0.
     */
    private int room_amount;

    public int getRoom_amount() {
        return room_amount;
    }

    /**
     * Reads the field declared further down; Java resolves fields by name, so their order in the
     * class has no effect.
     */
    public String getRoom_type_name() {
        return room_type_name;
    }

    public void setRoom_amount(int room_amount) {
        this.room_amount = room_amount;
    }

    public void setRoom_type_name(String room_type_name) {
        this.room_type_name = room_type_name;
    }

    /**
     * Shares its name with MostGeneralScoreProductBoBean.room_type_name, but the two are separate
     * fields, and setting one leaves the other unchanged.
     */
    private String room_type_name;

    public String getArrival_date() {
        return arrival_date;
    }

    public String getCity() {
        return city;
    }

    public String getDeparture_date() {
        return departure_date;
    }

    public String getDestination() {
        return destination;
    }

    public HotelCriteriaBean getHotel_criteria() {
        return hotel_criteria;
    }

    public ProductInfosBean getProduct_infos() {
        return product_infos;
    }

    public void setArrival_date(String arrival_date) {
        this.arrival_date = arrival_date;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDeparture_date(String departure_date) {
        this.departure_date = departure_date;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setHotel_criteria(HotelCriteriaBean hotel_criteria) {
        this.hotel_criteria = hotel_criteria;
    }

    public void setProduct_infos(ProductInfosBean product_infos) {
        this.product_infos = product_infos;
    }

    /**
     * Criteria kept only as strings: star level, price limits, position and the wanted hotel or
     * chain are all text. Callers that compare them as numbers must parse them and handle null or
     * malformed values themselves.
     */
    public static class HotelCriteriaBean implements Serializable {

        /**
         * Independent of HotelEntity.city, so a criteria object can name a different city than the
         * top level holds.
         */
        private String city;
        private String district;
        /**
         * enterTime and leaveTime are not linked to the outer arrival_date and departure_date;
         * each pair holds only what its own setters were given.
         */
        private String enterTime;
        /**
         * Text here, whereas HotelBean.star is an int, so moving a value between them needs a
         * conversion.
         */
        private String hotelStar;
        private String leaveTime;
        /**
         * Both limits are text, with no check that priceMin is at most priceMax; an empty or null
         * value is stored as is.
         */
        private String priceMax;
        private String priceMin;
        /**
         * One string for the target position, unlike HotelBean, which keeps latitude and longitude
         * in two fields.
         */
        private String targetGPS;
        private String wantHotel;
        private String wantHotelChain;

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getEnterTime() {
            return enterTime;
        }

        public String getHotelStar() {
            return hotelStar;
        }

        public String getLeaveTime() {
            return leaveTime;
        }

        public String getPriceMax() {
            return priceMax;
        }

        public String getPriceMin() {
            return priceMin;
        }

        public String getTargetGPS() {
            return targetGPS;
        }

        public String getWantHotel() {
            return wantHotel;
        }

        public String getWantHotelChain() {
            return wantHotelChain;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setEnterTime(String enterTime) {
            this.enterTime = enterTime;
        }

        public void setHotelStar(String hotelStar) {
            this.hotelStar = hotelStar;
        }

        public void setLeaveTime(String leaveTime) {
            this.leaveTime = leaveTime;
        }

        public void setPriceMax(String priceMax) {
            this.priceMax = priceMax;
        }

        public void setPriceMin(String priceMin) {
            this.priceMin = priceMin;
        }

        public void setTargetGPS(String targetGPS) {
            this.targetGPS = targetGPS;
        }

        public void setWantHotel(String wantHotel) {
            this.wantHotel = wantHotel;
        }

        public void setWantHotelChain(String wantHotelChain) {
            this.wantHotelChain = wantHotelChain;
        }
    }

    /**
     * Wrapper holding a single product record; HotelEntity reaches the room, hotel and plans only
     * through it.
     */
    public static class ProductInfosBean implements Serializable {

        /**
         * Null until set, and nothing checks for it, so a caller chaining
         * getMostGeneralScoreProductBo().getHotel() throws NullPointerException when it was never
         * set.
         */
        private MostGeneralScoreProductBoBean mostGeneralScoreProductBo;

        public MostGeneralScoreProductBoBean getMostGeneralScoreProductBo() {
            return mostGeneralScoreProductBo;
        }

        public void setMostGeneralScoreProductBo(MostGeneralScoreProductBoBean mostGeneralScoreProductBo) {
            this.mostGeneralScoreProductBo = mostGeneralScoreProductBo;
        }

        /**
         * Full record for one room product: guest counts, amenities, prices, several scores, the
         * hotel, the cancel policy, bed types, image links and plans. HotelInfo.RoomsBean keeps
         * lists of this type, so a change here affects both hotel structures.
         */
        public static class MostGeneralScoreProductBoBean implements Serializable {

            /**
             * adults, children and capacity are text, not numbers, and nothing here checks that
             * adults plus children fit the capacity.
             */
            private String adults;
            /**
             * Arrival window bounds kept as plain strings, with no order enforced between start
             * and end.
             */
            private String arrival_end_time;
            private String arrival_start_time;
            /**
             * avg_price is text while price below is a double. The two are set separately, and
             * neither is derived from the other or from the plans.
             */
            private String avg_price;
            private String bathroom;
            /**
             * A single bed_type string exists alongside the bed_types list of BedTypesBean; their
             * setters are independent, so the two can disagree.
             */
            private String bed_type;
            private String booking_notice;
            private String broadnet;
            /**
             * Product-level policy of type CancelPolicyBean. Each PlansBean has its own policy of
             * the separate type CancelPolicyBeanX, which cannot be assigned to this field even
             * though the fields match.
             */
            private CancelPolicyBean cancel_policy;
            private String capacity;
            private String children;
            private String customer_types;
            /**
             * The five score fields (dist, general, mark, price and star) are primitive doubles
             * that default to 0.0 and are stored as given. No method here combines them, so
             * general_score does not change when the others do.
             */
            private double dist_score;
            private String floor;
            private double general_score;
            /**
             * Nested hotel details; HotelInfo.hotel uses this same type.
             */
            private HotelBean hotel;
            /**
             * Kept by reference: the setter stores the caller's list and the getter hands it back,
             * so edits through either side change this record.
             */
            private List<BedTypesBean> bed_types;
            private boolean is_abroad_price;
            private double mark_score;
            private String meal;
            private String supplier_code;
            /**
             * Three String fields in one declaration, each with its own getter and setter just
             * below.
             */
            private String rate_type_id,rate_type_name,source;

            public String getRate_type_id() {
                return rate_type_id;
            }

            public String getRate_type_name() {
                return rate_type_name;
            }

            public String getSource() {
                return source;
            }

            public String getSupplier_code() {
                return supplier_code;
            }

            public void setRate_type_id(String rate_type_id) {
                this.rate_type_id = rate_type_id;
            }

            public void setRate_type_name(String rate_type_name) {
                this.rate_type_name = rate_type_name;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setSupplier_code(String supplier_code) {
                this.supplier_code = supplier_code;
            }

            /**
             * Primitive boolean, so an unset value reads as false and cannot be told apart from an
             * explicit false.
             */
            private boolean timely;

            public String getWifi() {
                return wifi;
            }

            /**
             * wifi and window are free text, like broadnet and bathroom, and nothing maps them to
             * flags.
             */
            private String wifi;
            private String window;

            public String getAdults() {
                return adults;
            }

            public String getArrival_end_time() {
                return arrival_end_time;
            }

            public String getArrival_start_time() {
                return arrival_start_time;
            }

            public String getAvg_price() {
                return avg_price;
            }

            public String getBathroom() {
                return bathroom;
            }

            public String getBed_type() {
                return bed_type;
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

            public double getDist_score() {
                return dist_score;
            }

            public String getFloor() {
                return floor;
            }

            public double getGeneral_score() {
                return general_score;
            }

            public HotelBean getHotel() {
                return hotel;
            }

            /**
             * Returns the stored list itself, or null if setImage_urls was never called.
             */
            public List<String> getImage_urls() {
                return image_urls;
            }

            public double getMark_score() {
                return mark_score;
            }

            public String getMeal() {
                return meal;
            }

            public double getPrice() {
                return price;
            }

            public double getPrice_score() {
                return price_score;
            }

            public String getRoom_area() {
                return room_area;
            }

            public String getRoom_type_id() {
                return room_type_id;
            }

            public String getRoom_type_name() {
                return room_type_name;
            }

            public double getStar_score() {
                return star_score;
            }

            public String getWindow() {
                return window;
            }

            /**
             * JavaBeans puts is before the capitalized field name, so this accessor is
             * isIs_abroad_price, and introspection still reports the property as is_abroad_price.
             * An unset field reads false.
             */
            public boolean isIs_abroad_price() {
                return is_abroad_price;
            }

            public boolean isTimely() {
                return timely;
            }

            public void setAdults(String adults) {
                this.adults = adults;
            }

            public void setArrival_end_time(String arrival_end_time) {
                this.arrival_end_time = arrival_end_time;
            }

            public void setArrival_start_time(String arrival_start_time) {
                this.arrival_start_time = arrival_start_time;
            }

            public void setAvg_price(String avg_price) {
                this.avg_price = avg_price;
            }

            public void setBathroom(String bathroom) {
                this.bathroom = bathroom;
            }

            public void setBed_type(String bed_type) {
                this.bed_type = bed_type;
            }

            public void setBooking_notice(String booking_notice) {
                this.booking_notice = booking_notice;
            }

            public void setBroadnet(String broadnet) {
                this.broadnet = broadnet;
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

            public void setDist_score(double dist_score) {
                this.dist_score = dist_score;
            }

            public void setFloor(String floor) {
                this.floor = floor;
            }

            public void setGeneral_score(double general_score) {
                this.general_score = general_score;
            }

            public void setHotel(HotelBean hotel) {
                this.hotel = hotel;
            }

            public void setImage_urls(List<String> image_urls) {
                this.image_urls = image_urls;
            }

            public void setIs_abroad_price(boolean is_abroad_price) {
                this.is_abroad_price = is_abroad_price;
            }

            public void setMark_score(double mark_score) {
                this.mark_score = mark_score;
            }

            public void setMeal(String meal) {
                this.meal = meal;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setPrice_score(double price_score) {
                this.price_score = price_score;
            }

            public void setRoom_area(String room_area) {
                this.room_area = room_area;
            }

            public void setRoom_type_id(String room_type_id) {
                this.room_type_id = room_type_id;
            }

            public void setRoom_type_name(String room_type_name) {
                this.room_type_name = room_type_name;
            }

            public void setStar_score(double star_score) {
                this.star_score = star_score;
            }

            public void setWifi(String wifi) {
                this.wifi = wifi;
            }

            public void setWindow(String window) {
                this.window = window;
            }

            public void setTimely(boolean timely) {
                this.timely = timely;
            }

            /**
             * Returned as stored, with no sorting by date and no guarantee that it is non-null.
             */
            public List<PlansBean> getPlans() {
                return plans;
            }

            public void setPlans(List<PlansBean> plans) {
                this.plans = plans;
            }

            public List<BedTypesBean> getBed_types() {
                return bed_types;
            }

            public void setBed_types(List<BedTypesBean> bed_types) {
                this.bed_types = bed_types;
            }

            /**
             * room_area is text, so its units and format are whatever the setter was given.
             */
            private String room_area;
            private String room_type_id;
            private String room_type_name;
            private double star_score;


            /**
             * Double, unlike HotelBean.price, which is a String; nothing here keeps it equal to
             * the sum or average of the plan prices.
             */
            private double price;
            private double price_score;
            private List<String> image_urls;

            private List<PlansBean> plans;

            /**
             * Cancellation terms for the product as a whole. CancelPolicyBeanX below has the same
             * five fields but is a different class, so values move between them only by copying
             * each field.
             */
            public static class CancelPolicyBean implements Serializable {

                /**
                 * Defaults to false, so a policy created without calling setAllowed reads as not
                 * allowed.
                 */
                private boolean allowed;
                /**
                 * Percent, type and type name are all text, so callers that compute a penalty must
                 * parse penalty_percent themselves.
                 */
                private String penalty_percent;
                private String penalty_type;
                private String penalty_type_name;
                /**
                 * Kept as an unparsed string; no format or time zone is applied here.
                 */
                private String time_limit;

                public String getPenalty_percent() {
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

                public void setPenalty_percent(String penalty_percent) {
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

            /**
             * Hotel details shared by HotelEntity and HotelInfo. It has brand_name, which
             * HotelInfo.HotelBean lacks, and the two HotelBean classes are unrelated types despite
             * the shared name, so code must name the one it means.
             */
            public static class HotelBean implements Serializable {

                private String address;
                private String brand_name;
                private String city;
                /**
                 * distance is text while distanceFromSpecial is an int; the two are set
                 * separately, and neither is computed from the other.
                 */
                private String distance;
                private String district;
                private String id;
                private String image_url;
                private String intro;
                /**
                 * Coordinates are stored as strings, so callers that need numbers must parse them
                 * and handle null or bad input.
                 */
                private String latitude;
                private String longitude;
                private String name;
                private String phone;
                /**
                 * A String here but a double in MostGeneralScoreProductBoBean.price and
                 * PlansBean.price, so comparing them needs a conversion.
                 */
                private String price;
                private int distanceFromSpecial;

                public int getDistanceFromSpecial() {
                    return distanceFromSpecial;
                }

                public void setDistanceFromSpecial(int distanceFromSpecial) {
                    this.distanceFromSpecial = distanceFromSpecial;
                }

                /**
                 * score is a double and star an int; both read 0 when unset, the same as an
                 * explicit zero.
                 */
                private double score;
                private int star;

                public String getAddress() {
                    return address;
                }

                public String getBrand_name() {
                    return brand_name;
                }

                public String getCity() {
                    return city;
                }

                public String getDistance() {
                    return distance;
                }

                public String getDistrict() {
                    return district;
                }

                public String getId() {
                    return id;
                }

                public String getImage_url() {
                    return image_url;
                }

                public String getIntro() {
                    return intro;
                }

                public String getLatitude() {
                    return latitude;
                }

                public String getLongitude() {
                    return longitude;
                }

                public String getName() {
                    return name;
                }

                public String getPhone() {
                    return phone;
                }

                public String getPrice() {
                    return price;
                }

                public double getScore() {
                    return score;
                }

                public int getStar() {
                    return star;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public void setBrand_name(String brand_name) {
                    this.brand_name = brand_name;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public void setDistance(String distance) {
                    this.distance = distance;
                }

                public void setDistrict(String district) {
                    this.district = district;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setImage_url(String image_url) {
                    this.image_url = image_url;
                }

                public void setIntro(String intro) {
                    this.intro = intro;
                }

                public void setLatitude(String latitude) {
                    this.latitude = latitude;
                }

                public void setLongitude(String longitude) {
                    this.longitude = longitude;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setScore(double score) {
                    this.score = score;
                }

                public void setStar(int star) {
                    this.star = star;
                }
            }

            /**
             * One entry of the plans list: a date, meal details, price, settle price, room count,
             * status and its own CancelPolicyBeanX.
             */
            public static class PlansBean implements Serializable {

                private CancelPolicyBeanX cancel_policy;
                /**
                 * The date is kept as text; callers see plans in list order, whatever this value
                 * holds.
                 */
                private String date;
                private String meal;
                private String meal_num_code;
                private String meal_type;
                /**
                 * price and settle_price are separate doubles that nothing here relates or rounds,
                 * so 0.0 means either unset or a real zero.
                 */
                private double price;
                /**
                 * An int room count that reads 0 both when unset and when explicitly zero.
                 */
                private int room_nums;
                private double settle_price;
                /**
                 * Primitive boolean, false unless setStatus(true) was called.
                 */
                private boolean status;

                public CancelPolicyBeanX getCancel_policy() {
                    return cancel_policy;
                }

                public String getDate() {
                    return date;
                }

                public String getMeal() {
                    return meal;
                }

                public String getMeal_num_code() {
                    return meal_num_code;
                }

                public String getMeal_type() {
                    return meal_type;
                }

                public double getPrice() {
                    return price;
                }

                public int getRoom_nums() {
                    return room_nums;
                }

                public double getSettle_price() {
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

                public void setMeal(String meal) {
                    this.meal = meal;
                }

                public void setMeal_num_code(String meal_num_code) {
                    this.meal_num_code = meal_num_code;
                }

                public void setMeal_type(String meal_type) {
                    this.meal_type = meal_type;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public void setRoom_nums(int room_nums) {
                    this.room_nums = room_nums;
                }

                public void setSettle_price(double settle_price) {
                    this.settle_price = settle_price;
                }

                public void setStatus(boolean status) {
                    this.status = status;
                }

                /**
                 * Nested in PlansBean, so each plan carries its own cancel terms. Because it is a
                 * different class from CancelPolicyBean, a plan's policy cannot go into the
                 * product's cancel_policy field without a field-by-field copy.
                 */
                public static class CancelPolicyBeanX implements Serializable {

                    private boolean allowed;
                    private String penalty_percent;
                    private String penalty_type;
                    private String penalty_type_name;
                    private String time_limit;

                    public String getPenalty_percent() {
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

                    public void setPenalty_percent(String penalty_percent) {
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
             * One bed type as a code and a name, both strings, with no check that they match.
             */
            public static class BedTypesBean implements Serializable {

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
        }
    }
}
