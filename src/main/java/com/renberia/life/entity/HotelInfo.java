/*
 * Serializable pairing of one hotel, typed as HotelEntity's nested HotelBean, with a list of
 * RoomsBean entries. Each RoomsBean groups one room type's summary values with its
 * MostGeneralScoreProductBoBean product records. Nothing here builds, sorts or checks these
 * values, so min_price and sale_out are stored as given rather than derived from the products. The
 * HotelBean class declared here is separate from the type the hotel field holds.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so the JVM derives one from the class shape, and older serialized
 * data stops loading after a structural change.
 */
public class HotelInfo implements Serializable {

    /**
     * Typed as HotelEntity's nested HotelBean, so a hotel object taken from a HotelEntity product
     * can be stored here directly; it is kept by reference.
     */
    private HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean.HotelBean hotel;
    /**
     * Stored and returned by reference, and null until setRooms is called.
     */
    private List<RoomsBean> rooms;


    public HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean.HotelBean getHotel() {
        return hotel;
    }

    public List<RoomsBean> getRooms() {
        return rooms;
    }

    public void setHotel(HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean.HotelBean hotel) {
        this.hotel = hotel;
    }

    public void setRooms(List<RoomsBean> rooms) {
        this.rooms = rooms;
    }

    /**
     * Same fields as HotelEntity's hotel bean minus brand_name, but it is not Serializable and
     * cannot be assigned to the hotel field above. Placing one in an object graph that gets
     * serialized would raise NotSerializableException.
     */
    public static class HotelBean {

        private String address;
        private String city;
        private String distance;
        /**
         * An int, while distance above is a String; neither is computed from the other.
         */
        private int distanceFromSpecial;
        private String district;
        private String id;
        private String image_url;
        private String intro;
        private String latitude;
        private String longitude;
        private String name;
        private String phone;
        private String price;
        /**
         * score and star read 0 when never set, the same as a real zero.
         */
        private double score;
        private int star;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getDistance() {
            return distance;
        }

        public int getDistanceFromSpecial() {
            return distanceFromSpecial;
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

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setDistanceFromSpecial(int distanceFromSpecial) {
            this.distanceFromSpecial = distanceFromSpecial;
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
     * One room type within the hotel: area, bathroom, floor, name, images, a minimum price, a
     * sold-out flag, an expand flag and the product records offered for it.
     */
    public static class RoomsBean implements Serializable {

        private String area;
        private String bathroom;
        private String floor;
        /**
         * An int, while product prices are doubles, so comparing them needs a conversion; it reads
         * 0 when unset.
         */
        private int min_price;
        private String room_type_name;
        private List<String> image_urls;
        /**
         * Same record type as HotelEntity uses for its product; the list is held by reference and
         * may be null.
         */
        private List<HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean> products;

        public boolean isSale_out() {
            return sale_out;
        }

        public void setSale_out(boolean sale_out) {
            this.sale_out = sale_out;
        }

        /**
         * Declared after its accessors; false unless setSale_out(true) was called.
         */
        private boolean sale_out;

        /**
         * The field is mExpand but the accessors are isExpand and setExpand, so JavaBeans
         * introspection reports the property as expand, not mExpand.
         */
        public boolean isExpand() {
            return mExpand;
        }

        public void setExpand(boolean expand) {
            mExpand = expand;
        }

        private boolean mExpand;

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

        public List<HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean> getProducts() {
            return products;
        }

        public String getRoom_type_name() {
            return room_type_name;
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

        public void setProducts(List<HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean> products) {
            this.products = products;
        }

        public void setRoom_type_name(String room_type_name) {
            this.room_type_name = room_type_name;
        }
    }
}
