/*
 * Holds the details of one hotel room offer: a status flag and date, several scores, room type,
 * meal and wifi text, an integer price and settle price, plus nested objects for the hotel and the
 * cancellation policy. The getters and setters only store and return values; nothing is derived or
 * validated. Primitive fields read 0 or false until set. The whole object graph is serializable,
 * so a filled instance can be passed on as one unit.
 */
package com.renberia.life.entity;

import java.io.Serializable;

public class RoomDetailEntity implements Serializable{

    /**
     * Keeps the serialized form stable across rebuilds while the fields stay compatible. The two
     * nested classes declare no such field, so their ids are computed from their class structure
     * and change whenever that structure changes.
     */
    private static final long serialVersionUID = -306699912409486640L;

    /**
     * Primitive, so an instance built without calling setStatus reports false from isStatus().
     */
    private boolean status;
    private String date;
    /**
     * The nested types implement Serializable, so hotelsDataResponse and cancel_policy are
     * serialized together with this object.
     */
    private HotelsDataResponseBean hotelsDataResponse;
    /**
     * The five scores mix types: general_score and mark_score are doubles and may hold fractions,
     * while price_score, dist_score and star_score are ints.
     */
    private double general_score;
    private double mark_score;
    private int price_score;
    private int dist_score;
    private int star_score;
    /**
     * room_nums is an int count; meal, meal_num_code and wifi, which follow, are free text stored
     * exactly as given.
     */
    private int room_nums;
    private String room_type_name;
    private String meal;
    private String meal_num_code;
    private String wifi;
    /**
     * An int, so fractional amounts cannot be stored. The hotel-level price in
     * HotelsDataResponseBean is a String, so comparing the two needs parsing, for example "299" to
     * 299.
     */
    private int price;
    private int settle_price;
    /**
     * Null until setCancel_policy is called, so callers must check it before calling isAllowed()
     * on it.
     */
    private CancelPolicyBean cancel_policy;

    /**
     * This boolean getter uses the is prefix, so bean introspection names the property status.
     */
    public boolean isStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public HotelsDataResponseBean getHotelsDataResponse() {
        return hotelsDataResponse;
    }

    public double getGeneral_score() {
        return general_score;
    }

    public double getMark_score() {
        return mark_score;
    }

    public int getPrice_score() {
        return price_score;
    }

    public int getDist_score() {
        return dist_score;
    }

    public int getStar_score() {
        return star_score;
    }

    public int getRoom_nums() {
        return room_nums;
    }

    public String getRoom_type_name() {
        return room_type_name;
    }

    public String getMeal() {
        return meal;
    }

    public String getMeal_num_code() {
        return meal_num_code;
    }

    public String getWifi() {
        return wifi;
    }

    public int getPrice() {
        return price;
    }

    public int getSettle_price() {
        return settle_price;
    }

    /**
     * Returns the stored object itself, so setters called on it also change this room's policy.
     */
    public CancelPolicyBean getCancel_policy() {
        return cancel_policy;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHotelsDataResponse(HotelsDataResponseBean hotelsDataResponse) {
        this.hotelsDataResponse = hotelsDataResponse;
    }

    public void setGeneral_score(double general_score) {
        this.general_score = general_score;
    }

    public void setMark_score(double mark_score) {
        this.mark_score = mark_score;
    }

    public void setPrice_score(int price_score) {
        this.price_score = price_score;
    }

    public void setDist_score(int dist_score) {
        this.dist_score = dist_score;
    }

    public void setStar_score(int star_score) {
        this.star_score = star_score;
    }

    public void setRoom_nums(int room_nums) {
        this.room_nums = room_nums;
    }

    public void setRoom_type_name(String room_type_name) {
        this.room_type_name = room_type_name;
    }

    public void setMeal(String meal) {
        this.meal = meal;
    }

    public void setMeal_num_code(String meal_num_code) {
        this.meal_num_code = meal_num_code;
    }

    public void setWifi(String wifi) {
        this.wifi = wifi;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSettle_price(int settle_price) {
        this.settle_price = settle_price;
    }

    public void setCancel_policy(CancelPolicyBean cancel_policy) {
        this.cancel_policy = cancel_policy;
    }

    /**
     * Serializable; see the note on hotelsDataResponse. Latitude and longitude are strings and
     * must be parsed before use in map or distance math.
     */
    public static class HotelsDataResponseBean implements Serializable {

        /**
         * Every text field here, price included, stays null until set. id, star and
         * distanceFromSpecial are ints that read 0 until set, so a 0 cannot be told apart from a
         * missing value.
         */
        private String address;
        private String city;
        private String district;
        private int distanceFromSpecial;
        private int id;
        private String image_url;
        private String intro;
        private String latitude;
        private String longitude;
        private String name;
        private String phone;
        private String price;
        /**
         * score is a double and star is an int; they belong to the hotel and are kept apart from
         * the room-level scores on the outer class.
         */
        private double score;
        private int star;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public int getDistanceFromSpecial() {
            return distanceFromSpecial;
        }

        public int getId() {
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

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setDistanceFromSpecial(int distanceFromSpecial) {
            this.distanceFromSpecial = distanceFromSpecial;
        }

        public void setId(int id) {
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
     * Serializable. allowed is false when never set, so a missing policy reads as not
     * cancellable. penalty_percent and time_limit are kept as raw strings.
     */
    public static class CancelPolicyBean implements Serializable {

        /**
         * Because penalty_percent is text, a check for no penalty must test for null or empty text
         * rather than for zero.
         */
        private boolean allowed;
        private String penalty_percent;
        private String time_limit;

        public String getPenalty_percent() {
            return penalty_percent;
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

        public void setTime_limit(String time_limit) {
            this.time_limit = time_limit;
        }
    }
}
