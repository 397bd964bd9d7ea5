/*
 * Beans for flight booking. The outer class extends BaseEntity and holds the result as a list of
 * lists of FlightInfoEntity. RequestBean describes a departure trip together with a list of
 * vendors, each of which wraps one DepartureVendor carrying price, cabin and policy strings.
 * Request wraps a payload as a single String, and RequestBeanV2 flattens a departure and a return
 * leg into one object. Every nested type implements Serializable with a fixed serialVersionUID, so
 * any of them can go through Java serialization, and apart from getters and setters none of them
 * contains logic.
 */
package com.dravavio.qiwu.bean.skillbean;

import com.android.baselibrary.entity.BaseEntity;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BookingFlightTicketEntity extends BaseEntity {
    /**
     * A fixed serialVersionUID keeps earlier serialized forms readable after recompiling, and
     * changing the value makes deserializing those forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = 3114111333208571671L;

    /**
     * Two levels of lists: the outer list groups the inner lists of FlightInfoEntity. Because the
     * declared type is ArrayList, the setter accepts only an ArrayList and not any List, and the
     * field is null until set.
     */
    private ArrayList<ArrayList<FlightInfoEntity>> payload;

    public ArrayList<ArrayList<FlightInfoEntity>> getPayload() {
        return payload;
    }

    public void setPayload(ArrayList<ArrayList<FlightInfoEntity>> payload) {
        this.payload = payload;
    }

    /**
     * Java serialization walks the whole graph, so Trip, Vendor and DepartureVendor must stay
     * Serializable for a RequestBean to serialize.
     */
    public static class RequestBean implements Serializable {
        private static final long serialVersionUID = -306033889181672967L;

        private Trip departure_trip;
        /**
         * Declared as the List interface, so the runtime list passed to setVendors must itself be
         * serializable for the enclosing object to serialize.
         */
        private List<Vendor> vendors;

        public Trip getDeparture_trip() {
            return departure_trip;
        }

        public List<Vendor> getVendors() {
            return vendors;
        }

        public void setDeparture_trip(Trip departure_trip) {
            this.departure_trip = departure_trip;
        }

        public void setVendors(List<Vendor> vendors) {
            this.vendors = vendors;
        }

        /**
         * Holds exactly one DepartureVendor and nothing else, so every vendor entry adds one level
         * of nesting.
         */
        public static class Vendor implements Serializable {
            private static final long serialVersionUID = -3881737785763846067L;

            private DepartureVendor departure_vendor;

            public DepartureVendor getDeparture_vendor() {
                return departure_vendor;
            }

            public void setDeparture_vendor(DepartureVendor departure_vendor) {
                this.departure_vendor = departure_vendor;
            }

            /**
             * All values, prices included, are Strings, so comparing or summing prices means
             * parsing them first, and a malformed number is only found at that point.
             */
            public static class DepartureVendor implements Serializable {

                private static final long serialVersionUID = -4065313005796434056L;

                /**
                 * barePrice, basePrice, price and ry_price are stored independently, and nothing
                 * here computes one from another.
                 */
                private String barePrice;

                private String basePrice;

                /**
                 * bprtag, vppr, businessExt and wrapperId are opaque Strings that are carried
                 * through unchanged.
                 */
                private String bprtag;

                private String businessExt;

                private String cabin;

                private String domain;

                private String policyId;

                private String policyType;

                private String price;

                private String ry_price;

                private String vppr;

                private String wrapperId;

                public String getBarePrice() {
                    return barePrice;
                }

                public String getBasePrice() {
                    return basePrice;
                }

                public String getBprtag() {
                    return bprtag;
                }

                public String getBusinessExt() {
                    return businessExt;
                }

                public String getCabin() {
                    return cabin;
                }

                public String getDomain() {
                    return domain;
                }

                public String getPolicyId() {
                    return policyId;
                }

                public String getPolicyType() {
                    return policyType;
                }

                public String getPrice() {
                    return price;
                }

                public String getRy_price() {
                    return ry_price;
                }

                public String getVppr() {
                    return vppr;
                }

                public String getWrapperId() {
                    return wrapperId;
                }

                public void setBarePrice(String barePrice) {
                    this.barePrice = barePrice;
                }

                public void setBasePrice(String basePrice) {
                    this.basePrice = basePrice;
                }

                public void setBprtag(String bprtag) {
                    this.bprtag = bprtag;
                }

                public void setBusinessExt(String businessExt) {
                    this.businessExt = businessExt;
                }

                public void setCabin(String cabin) {
                    this.cabin = cabin;
                }

                public void setDomain(String domain) {
                    this.domain = domain;
                }

                public void setPolicyId(String policyId) {
                    this.policyId = policyId;
                }

                public void setPolicyType(String policyType) {
                    this.policyType = policyType;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setRy_price(String ry_price) {
                    this.ry_price = ry_price;
                }

                public void setVppr(String vppr) {
                    this.vppr = vppr;
                }

                public void setWrapperId(String wrapperId) {
                    this.wrapperId = wrapperId;
                }
            }
        }

        /**
         * Route and flight data as Strings, and date and btime are not parsed or checked for
         * format here.
         */
        public static class Trip implements Serializable {

            private static final long serialVersionUID = -3881737785763846067L;

            private String arrCode;

            private String btime;

            private String carrier;

            private String code;

            private String date;

            private String depCode;

            public String getArrCode() {
                return arrCode;
            }

            public String getBtime() {
                return btime;
            }

            public String getCarrier() {
                return carrier;
            }

            public String getCode() {
                return code;
            }

            public String getDate() {
                return date;
            }

            public String getDepCode() {
                return depCode;
            }

            public void setArrCode(String arrCode) {
                this.arrCode = arrCode;
            }

            public void setBtime(String btime) {
                this.btime = btime;
            }

            public void setCarrier(String carrier) {
                this.carrier = carrier;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setDepCode(String depCode) {
                this.depCode = depCode;
            }
        }
    }

    /**
     * Unlike the outer payload, which is a structured list of lists, this payload is one String,
     * so its contents are not checked by this class.
     */
    public static class Request implements Serializable {
        private static final long serialVersionUID = -3556084517569537780L;

        private String payload;

        public String getPayload() {
            return payload;
        }

        public void setPayload(String payload) {
            this.payload = payload;
        }
    }

    /**
     * One flat object covers both legs: fields prefixed departure describe the outbound flight,
     * and those prefixed return describe the way back.
     */
    public static class RequestBeanV2 implements Serializable {

        private static final long serialVersionUID = 691302276980660256L;

        /**
         * category : 国内
         * chatKey : chatKey
         * departureCode : 飞机公司编码
         * returnNo : 机票资源编码
         * departureNo : 机票资源编码
         * returnPrice : 400
         * departurePrice : 601
         * departureDpt : 深圳
         * departureArr : 南昌
         * departureCabin : P
         * returnCabin : P
         * returnDate : 2018-01-01
         * departureDate : xxxx-xx-xx
         * departureAt : 10:40AM
         * returnAt : 13:33PM
         * departureFlightNum : 航班号
         * returnFlightNum : 航班号
         * arriveCode : 北京
         */

        private String category;
        /**
         * chatKey is carried as a plain String alongside the flight data and is not used by
         * anything in this class.
         */
        private String chatKey;
        private String departureCode;
        private String returnNo;
        private String departureNo;
        /**
         * Prices are Strings, so adding the departure and return prices needs parsing first, and a
         * value such as "601" stays text here.
         */
        private String returnPrice;
        private String departurePrice;
        private String departureDpt;
        private String departureArr;
        private String departureCabin;
        private String returnCabin;
        /**
         * Dates and times are stored exactly as given, and no parsing, time zone or format
         * conversion happens in this class.
         */
        private String returnDate;
        private String departureDate;
        private String departureAt;
        private String returnAt;
        private String departureFlightNum;
        private String returnFlightNum;
        /**
         * arriveCode does not follow the departure or return prefix pattern, and it is a single
         * field shared by the whole object.
         */
        private String arriveCode;

        public String getCategory() {
            return category;
        }

        public String getChatKey() {
            return chatKey;
        }

        public String getDepartureCode() {
            return departureCode;
        }

        public String getReturnNo() {
            return returnNo;
        }

        public String getDepartureNo() {
            return departureNo;
        }

        public String getReturnPrice() {
            return returnPrice;
        }

        public String getDeparturePrice() {
            return departurePrice;
        }

        public String getDepartureDpt() {
            return departureDpt;
        }

        public String getDepartureArr() {
            return departureArr;
        }

        public String getDepartureCabin() {
            return departureCabin;
        }

        public String getReturnCabin() {
            return returnCabin;
        }

        public String getReturnDate() {
            return returnDate;
        }

        public String getDepartureDate() {
            return departureDate;
        }

        public String getDepartureAt() {
            return departureAt;
        }

        public String getReturnAt() {
            return returnAt;
        }

        public String getDepartureFlightNum() {
            return departureFlightNum;
        }

        public String getReturnFlightNum() {
            return returnFlightNum;
        }

        public String getArriveCode() {
            return arriveCode;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setChatKey(String chatKey) {
            this.chatKey = chatKey;
        }

        public void setDepartureCode(String departureCode) {
            this.departureCode = departureCode;
        }

        public void setReturnNo(String returnNo) {
            this.returnNo = returnNo;
        }

        public void setDepartureNo(String departureNo) {
            this.departureNo = departureNo;
        }

        public void setReturnPrice(String returnPrice) {
            this.returnPrice = returnPrice;
        }

        public void setDeparturePrice(String departurePrice) {
            this.departurePrice = departurePrice;
        }

        public void setDepartureDpt(String departureDpt) {
            this.departureDpt = departureDpt;
        }

        public void setDepartureArr(String departureArr) {
            this.departureArr = departureArr;
        }

        public void setDepartureCabin(String departureCabin) {
            this.departureCabin = departureCabin;
        }

        public void setReturnCabin(String returnCabin) {
            this.returnCabin = returnCabin;
        }

        public void setReturnDate(String returnDate) {
            this.returnDate = returnDate;
        }

        public void setDepartureDate(String departureDate) {
            this.departureDate = departureDate;
        }

        public void setDepartureAt(String departureAt) {
            this.departureAt = departureAt;
        }

        public void setReturnAt(String returnAt) {
            this.returnAt = returnAt;
        }

        public void setDepartureFlightNum(String departureFlightNum) {
            this.departureFlightNum = departureFlightNum;
        }

        public void setReturnFlightNum(String returnFlightNum) {
            this.returnFlightNum = returnFlightNum;
        }

        public void setArriveCode(String arriveCode) {
            this.arriveCode = arriveCode;
        }
    }
}
