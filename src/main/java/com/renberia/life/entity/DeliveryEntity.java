/*
 * Describes one delivery order: who sends and who receives (PersonBean), what is carried, and its
 * weight, price, remark, appointment time, id and int type. Four more fields (position,
 * mapViewhashCode, changeSubmit, distance) sit beside the order data. Accessors store and return
 * references unchanged. toString lists every field and nests PersonBean's own toString for sender
 * and receiver. Each person keeps coordinates twice, once in a nested GpsBean and once in its own
 * lat/lng pair, and nothing here keeps the two in step.
 */
package com.renberia.life.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it, and bytes serialized before the change then fail to deserialize.
 */
public class DeliveryEntity implements Serializable {

    private String addition;
    /**
     * Held as a String like every other scalar except type and position, so any time arithmetic
     * must parse it first.
     */
    private String appoint_at;
    private PersonBean receiver;
    private String goods;
    /**
     * weight, price and distance are Strings, not numbers. Sums or comparisons need an explicit
     * parse, and a blank or non-numeric value must be handled there.
     */
    private String weight;
    private PersonBean sender;
    private String price;
    private String remark;
    private String id;
    /**
     * Reads 0 when it is never set, so 0 cannot be told apart from a missing type.
     */
    private int type;

    /**
     * An int that defaults to 0, stored alongside the order data but not derived from it.
     */
    private int position;
    /**
     * Typed as a String, so a hash code must be converted, for example with String.valueOf, before
     * it is stored here.
     */
    private String mapViewhashCode;
    private String changeSubmit;
    private String distance;

    public String getAddition() {
        return addition;
    }

    public String getAppoint_at() {
        return appoint_at;
    }

    public String getChangeSubmit() {
        return changeSubmit;
    }

    public String getDistance() {
        return distance;
    }

    public String getGoods() {
        return goods;
    }

    public String getId() {
        return id;
    }

    public String getMapViewhashCode() {
        return mapViewhashCode;
    }

    public int getPosition() {
        return position;
    }

    public String getPrice() {
        return price;
    }

    public PersonBean getReceiver() {
        return receiver;
    }

    public String getRemark() {
        return remark;
    }

    public PersonBean getSender() {
        return sender;
    }

    public int getType() {
        return type;
    }

    public String getWeight() {
        return weight;
    }

    public void setAddition(String addition) {
        this.addition = addition;
    }

    public void setAppoint_at(String appoint_at) {
        this.appoint_at = appoint_at;
    }

    public void setChangeSubmit(String changeSubmit) {
        this.changeSubmit = changeSubmit;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMapViewhashCode(String mapViewhashCode) {
        this.mapViewhashCode = mapViewhashCode;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReceiver(PersonBean receiver) {
        this.receiver = receiver;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSender(PersonBean sender) {
        this.sender = sender;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Fields print in a fixed order that differs from declaration order. Strings are wrapped in
     * single quotes, for example remark "x" gives remark='x'. A null string prints as 'null', and
     * sender and receiver use PersonBean.toString.
     */
    @Override
    public String toString() {
        return "DeliveryEntity{" +
                "remark='" + remark + '\'' +
                ", goods='" + goods + '\'' +
                ", sender=" + sender +
                ", weight='" + weight + '\'' +
                ", addition='" + addition + '\'' +
                ", price='" + price + '\'' +
                ", appoint_at='" + appoint_at + '\'' +
                ", receiver=" + receiver +
                ", position=" + position +
                ", type=" + type +
                ", id='" + id + '\'' +
                ", mapViewhashCode='" + mapViewhashCode + '\'' +
                ", changeSubmit='" + changeSubmit + '\'' +
                ", distance='" + distance + '\'' +
                '}';
    }

    /**
     * Contact and address data for one party. Address parts are stored separately as province,
     * city, district, address, addressDetails and location, with nothing here combining them.
     */
    public static class PersonBean implements Serializable {

        private GpsBean gps;
        private String address;
        private String location;
        private String name;
        private String city;
        private String addressDetails;
        private String designated;
        private String mobile;
        private String province;
        private String district;

        /**
         * These coordinates are independent of gps. Setting one pair leaves the other unchanged,
         * and both read as 0.0 when never set, which looks the same as a real zero coordinate.
         */
        private double lat;
        private double lng;

        public String getAddress() {
            return address;
        }

        public String getAddressDetails() {
            return addressDetails;
        }

        public String getCity() {
            return city;
        }

        public String getDesignated() {
            return designated;
        }

        public String getDistrict() {
            return district;
        }

        public GpsBean getGps() {
            return gps;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getLocation() {
            return location;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getProvince() {
            return province;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddressDetails(String addressDetails) {
            this.addressDetails = addressDetails;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDesignated(String designated) {
            this.designated = designated;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setGps(GpsBean gps) {
            this.gps = gps;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        /**
         * gps is appended through GpsBean's inherited Object.toString, because GpsBean declares
         * none. Its coordinates therefore do not appear in this output, only the class name and
         * hash.
         */
        @Override
        public String toString() {
            return "PersonBean{" +
                    "mobile='" + mobile + '\'' +
                    ", city='" + city + '\'' +
                    ", province='" + province + '\'' +
                    ", district='" + district + '\'' +
                    ", address='" + address + '\'' +
                    ", name='" + name + '\'' +
                    ", gps=" + gps +
                    ", lat=" + lat +
                    ", lng=" + lng +
                    ", location='" + location + '\'' +
                    ", addressDetails='" + addressDetails + '\'' +
                    ", designated='" + designated + '\'' +
                    '}';
        }

        /**
         * A second coordinate holder nested inside PersonBean. It starts null on a new PersonBean
         * until setGps runs.
         */
        public static class GpsBean implements Serializable {

            private double lat;
            private double lng;

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }
        }
    }
}
