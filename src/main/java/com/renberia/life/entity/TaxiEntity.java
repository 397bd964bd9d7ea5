/*
 * Describes a taxi request and its price quotes. Departure and destination each have a name and a
 * lat/lng bean, and the request also carries car and city codes, a price string, a minimum
 * duration and a list of PriceListBean entries. Each entry holds an EstimatePriceBean, a
 * MinDurationBean, a name, a require_level and a selection flag. The class extends InstructEntity
 * and adds no logic of its own; every accessor reads or writes one field directly. Callers create
 * and fill the nested beans, and any of them may be null.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Sets no serialVersionUID, so the runtime derives one from the class shape, and any change to the
 * fields alters it.
 */
public class TaxiEntity extends InstructEntity implements Serializable {

    /**
     * car_taxi_type is a String while car_type is an int; they are separate fields, and neither is
     * derived from the other.
     */
    private String car_taxi_type;
    private int car_type;
    private int city_id;
    /**
     * Primitive flag that defaults to false; it is exposed through isAllTaxis and setAllTaxis
     * rather than a get accessor.
     */
    private boolean allTaxis;
    private DepartureGpsBean departure_gps;
    private String departure_name;
    private DestinationGpsBean destination_gps;
    private String destination_name;
    /**
     * Shares its name with the MinDurationBean nested in PriceListBean but is a plain int; this
     * one sits on the outer request, while the other belongs to each quote.
     */
    private int min_duration;
    /**
     * Typed as Object, so it can hold any value; callers must check its runtime type before
     * casting it.
     */
    private Object no_taxi_type;
    /**
     * Kept as a string rather than a number, so any parsing for arithmetic is left to callers.
     * Each EstimatePriceBean carries its own separate price and real_price strings.
     */
    private String price;
    private String source;
    private int type;
    private String userId;
    /**
     * The field name is spelled mapViewhashCode, so its accessors and any name-based mapping must
     * use that exact casing.
     */
    private String mapViewhashCode;
    /**
     * Primitive long that defaults to 0 until setLastTime runs; no unit is enforced here.
     */
    private long lastTime;
    /**
     * Stored by reference and null until set. Nothing here limits how many entries have isChoose
     * set, so keeping the order and the selection consistent is left to callers.
     */
    private List<PriceListBean> priceList;

    public String getCar_taxi_type() {
        return car_taxi_type;
    }

    public int getCar_type() {
        return car_type;
    }

    public int getCity_id() {
        return city_id;
    }

    public DepartureGpsBean getDeparture_gps() {
        return departure_gps;
    }

    public String getDeparture_name() {
        return departure_name;
    }

    public DestinationGpsBean getDestination_gps() {
        return destination_gps;
    }

    public String getDestination_name() {
        return destination_name;
    }

    public long getLastTime() {
        return lastTime;
    }

    public String getMapViewhashCode() {
        return mapViewhashCode;
    }

    public int getMin_duration() {
        return min_duration;
    }

    public Object getNo_taxi_type() {
        return no_taxi_type;
    }

    public String getPrice() {
        return price;
    }

    public List<PriceListBean> getPriceList() {
        return priceList;
    }

    public String getSource() {
        return source;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isAllTaxis() {
        return allTaxis;
    }

    public void setAllTaxis(boolean allTaxis) {
        this.allTaxis = allTaxis;
    }

    public void setCar_taxi_type(String car_taxi_type) {
        this.car_taxi_type = car_taxi_type;
    }

    public void setCar_type(int car_type) {
        this.car_type = car_type;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setDeparture_gps(DepartureGpsBean departure_gps) {
        this.departure_gps = departure_gps;
    }

    public void setDeparture_name(String departure_name) {
        this.departure_name = departure_name;
    }

    public void setDestination_gps(DestinationGpsBean destination_gps) {
        this.destination_gps = destination_gps;
    }

    public void setDestination_name(String destination_name) {
        this.destination_name = destination_name;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setMapViewhashCode(String mapViewhashCode) {
        this.mapViewhashCode = mapViewhashCode;
    }

    public void setMin_duration(int min_duration) {
        this.min_duration = min_duration;
    }

    public void setNo_taxi_type(Object no_taxi_type) {
        this.no_taxi_type = no_taxi_type;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceList(List<PriceListBean> priceList) {
        this.priceList = priceList;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Departure and destination use two separate classes with identical lat/lng fields, so a
     * DepartureGpsBean cannot be passed where a DestinationGpsBean is expected; copy the two
     * doubles across instead.
     */
    public static class DepartureGpsBean {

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

    public static class DestinationGpsBean {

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

    public static class PriceListBean {

        private EstimatePriceBean estimate_price;
        private MinDurationBean min_duration;
        /**
         * Because the field is named isChoose, its accessors are isChoose() and setChoose(),
         * giving a bean property named choose; tools that read fields directly see the name
         * isChoose instead.
         */
        private boolean isChoose;
        private String name;
        private int require_level;

        public EstimatePriceBean getEstimate_price() {
            return estimate_price;
        }

        public MinDurationBean getMin_duration() {
            return min_duration;
        }

        public String getName() {
            return name;
        }

        public int getRequire_level() {
            return require_level;
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        public void setEstimate_price(EstimatePriceBean estimate_price) {
            this.estimate_price = estimate_price;
        }

        public void setMin_duration(MinDurationBean min_duration) {
            this.min_duration = min_duration;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRequire_level(int require_level) {
            this.require_level = require_level;
        }

        /**
         * Both price and real_price are strings. favourable is a separate flag and is not worked
         * out by comparing them.
         */
        public static class EstimatePriceBean {

            private boolean favourable;
            private String memo;
            private String name;
            private String price;
            private String real_price;

            public String getMemo() {
                return memo;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getReal_price() {
                return real_price;
            }

            public boolean isFavourable() {
                return favourable;
            }

            public void setFavourable(boolean favourable) {
                this.favourable = favourable;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setReal_price(String real_price) {
                this.real_price = real_price;
            }
        }

        /**
         * min_distance and min_duration are ints with no unit fixed in this class, and has_car
         * defaults to false.
         */
        public static class MinDurationBean {

            private boolean has_car;
            private int min_distance;
            private int min_duration;

            public int getMin_distance() {
                return min_distance;
            }

            public int getMin_duration() {
                return min_duration;
            }

            public boolean isHas_car() {
                return has_car;
            }

            public void setHas_car(boolean has_car) {
                this.has_car = has_car;
            }

            public void setMin_distance(int min_distance) {
                this.min_distance = min_distance;
            }

            public void setMin_duration(int min_duration) {
                this.min_duration = min_duration;
            }
        }
    }
}
