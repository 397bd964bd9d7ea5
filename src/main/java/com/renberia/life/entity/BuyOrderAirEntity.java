/*
 * Plain data holders for air-ticket ordering: the outer entity adds a raw payload string and a
 * list of order ids to BaseEntity, and the nested classes describe request bodies. RequestBody
 * holds an Order per leg (departure and return), each with a FlightInfo and a list of
 * Order.Passenger, plus Insurance entries that refer to passengers by id only. RequestBodyV2 is a
 * flatter shape naming a pre-order, contact details and passengers tagged with a
 * FlightOrderTagEnum. No method validates or derives anything, so callers build the object graph
 * through setters and any field they skip keeps its Java default.
 */
package com.renberia.life.entity;

import com.android.baselibrary.entity.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Any state or behaviour inherited from BaseEntity comes along with the two fields declared here.
 */
public class BuyOrderAirEntity extends BaseEntity {

    /**
     * Java serialization compares this value with the one recorded in a stream, so changing it
     * makes previously serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5756685250804001590L;

    /**
     * Kept as an unparsed String; nothing here interprets its content.
     */
    private String payload;

    /**
     * Declared as ArrayList rather than List, and the getter hands back this same instance, so
     * changes a caller makes to the returned list are seen by the entity.
     */
    private ArrayList<String> orderIds;

    public ArrayList<String> getOrderIds() {
        return orderIds;
    }

    public String getPayload() {
        return payload;
    }

    /**
     * Returns this so calls can be chained, unlike setPayload, which returns void.
     */
    public BuyOrderAirEntity setOrderIds(ArrayList<String> orderIds) {
        this.orderIds = orderIds;
        return this;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    /**
     * Body for an order with up to two legs, contact details and insurance; every member is a
     * plain field with a getter and setter.
     */
    public static class RequestBody implements Serializable {

        private static final long serialVersionUID = 6349063218302855025L;

        /**
         * Primitive int, so an unset category reads as 0 rather than null.
         */
        private int category;
        private String contactMob;
        private String contact;
        /**
         * Reuses the nested bean type from BookingFlightTicketEntity, so any change to that class
         * also changes the shape of this body.
         */
        private BookingFlightTicketEntity.PayloadBean.TgqShowDataBean dept_info;
        private Order dept_order;
        /**
         * Mirrors dept_info and dept_order for the second leg; both stay null unless set, and
         * nothing here requires return_info and return_order to be set together.
         */
        private BookingFlightTicketEntity.PayloadBean.TgqShowDataBean return_info;
        private Order return_order;
        /**
         * Each Insurance lists its own Insurance.Passenger objects, a different class from
         * Order.Passenger even though both are named Passenger.
         */
        private List<Insurance> insurance;

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public String getContactMob() {
            return contactMob;
        }

        public void setContactMob(String contactMob) {
            this.contactMob = contactMob;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public BookingFlightTicketEntity.PayloadBean.TgqShowDataBean getDept_info() {
            return dept_info;
        }

        public void setDept_info(BookingFlightTicketEntity.PayloadBean.TgqShowDataBean dept_info) {
            this.dept_info = dept_info;
        }

        public Order getDept_order() {
            return dept_order;
        }

        public void setDept_order(Order dept_order) {
            this.dept_order = dept_order;
        }

        public BookingFlightTicketEntity.PayloadBean.TgqShowDataBean getReturn_info() {
            return return_info;
        }

        public void setReturn_info(BookingFlightTicketEntity.PayloadBean.TgqShowDataBean return_info) {
            this.return_info = return_info;
        }

        public Order getReturn_order() {
            return return_order;
        }

        public void setReturn_order(Order return_order) {
            this.return_order = return_order;
        }

        public List<Insurance> getInsurance() {
            return insurance;
        }

        public void setInsurance(List<Insurance> insurance) {
            this.insurance = insurance;
        }

        /**
         * One leg of the order: prices and tags as strings, the flight in flightInfo and the
         * travellers in passengers.
         */
        public static class Order implements Serializable {

            private static final long serialVersionUID = 6350523708758220957L;

            private String qt;
            /**
             * Prices are kept as Strings and never parsed here, so their format is whatever the
             * caller supplies.
             */
            private String printPrice;
            private String clientSite;
            private String extPrice;
            private String productTag;
            private String bookingTag;
            /**
             * Separate from FlightInfo.yPrice; setting one never updates the other.
             */
            private String yPrice;
            private FlightInfo flightInfo;
            private String remark;
            private List<Passenger> passengers;

            public String getQt() {
                return qt;
            }

            public void setQt(String qt) {
                this.qt = qt;
            }

            public String getPrintPrice() {
                return printPrice;
            }

            public void setPrintPrice(String printPrice) {
                this.printPrice = printPrice;
            }

            public String getClientSite() {
                return clientSite;
            }

            public void setClientSite(String clientSite) {
                this.clientSite = clientSite;
            }

            public String getExtPrice() {
                return extPrice;
            }

            public void setExtPrice(String extPrice) {
                this.extPrice = extPrice;
            }

            public String getProductTag() {
                return productTag;
            }

            public void setProductTag(String productTag) {
                this.productTag = productTag;
            }

            public String getBookingTag() {
                return bookingTag;
            }

            public void setBookingTag(String bookingTag) {
                this.bookingTag = bookingTag;
            }

            /**
             * The lower-case y after get keeps JavaBeans introspection mapping this accessor to a
             * property named yPrice, matching the field; a getter named getYPrice would be
             * reported as property YPrice, because a name whose first two letters are upper case
             * is not decapitalized.
             */
            public String getyPrice() {
                return yPrice;
            }

            public void setyPrice(String yPrice) {
                this.yPrice = yPrice;
            }

            public FlightInfo getFlightInfo() {
                return flightInfo;
            }

            public void setFlightInfo(FlightInfo flightInfo) {
                this.flightInfo = flightInfo;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public List<Passenger> getPassengers() {
                return passengers;
            }

            public void setPassengers(List<Passenger> passengers) {
                this.passengers = passengers;
            }

            /**
             * Flight details of one leg, all strings except stopInfo; no field is cross-checked
             * against another, so departure and arrival values may disagree.
             */
            public static class FlightInfo implements Serializable {

                private static final long serialVersionUID = 2937021894564646568L;

                private String ccbcn;
                private String arriTime;
                private String arf;
                private String tof;
                private String cabin;
                private String actCarrierName;
                private String deptCity;
                private String deptAirportCode;
                private String deptTime;
                private String childCabin;
                /**
                 * Both yPrice and productTag also exist on the enclosing Order as independent
                 * copies.
                 */
                private String yPrice;
                private String carrier;
                private String actCarrier;
                private String dptTerminal;
                private String productTag;
                private String arrTerminal;
                private String arrAirport;
                private String arriCity;
                private String arriAirportCode;
                private String stopCity;
                private String deptDate;
                private String flightTimes;
                private String planeCode;
                private String flightNum;
                private String dptAirport;
                private String gx;
                private String arrDate;
                private String carrierName;
                private String stopAirport;
                /**
                 * The only primitive in this class, so an unset value reads as 0 and cannot be
                 * told apart from an explicit 0.
                 */
                private int stopInfo;

                public String getCcbcn() {
                    return ccbcn;
                }

                public void setCcbcn(String ccbcn) {
                    this.ccbcn = ccbcn;
                }

                public String getArriTime() {
                    return arriTime;
                }

                public void setArriTime(String arriTime) {
                    this.arriTime = arriTime;
                }

                public String getArf() {
                    return arf;
                }

                public void setArf(String arf) {
                    this.arf = arf;
                }

                public String getTof() {
                    return tof;
                }

                public void setTof(String tof) {
                    this.tof = tof;
                }

                public String getCabin() {
                    return cabin;
                }

                public void setCabin(String cabin) {
                    this.cabin = cabin;
                }

                public String getActCarrierName() {
                    return actCarrierName;
                }

                public void setActCarrierName(String actCarrierName) {
                    this.actCarrierName = actCarrierName;
                }

                public String getDeptCity() {
                    return deptCity;
                }

                public void setDeptCity(String deptCity) {
                    this.deptCity = deptCity;
                }

                public String getDeptAirportCode() {
                    return deptAirportCode;
                }

                public void setDeptAirportCode(String deptAirportCode) {
                    this.deptAirportCode = deptAirportCode;
                }

                public String getDeptTime() {
                    return deptTime;
                }

                public void setDeptTime(String deptTime) {
                    this.deptTime = deptTime;
                }

                public String getChildCabin() {
                    return childCabin;
                }

                public void setChildCabin(String childCabin) {
                    this.childCabin = childCabin;
                }

                public String getyPrice() {
                    return yPrice;
                }

                public void setyPrice(String yPrice) {
                    this.yPrice = yPrice;
                }

                public String getCarrier() {
                    return carrier;
                }

                public void setCarrier(String carrier) {
                    this.carrier = carrier;
                }

                public String getActCarrier() {
                    return actCarrier;
                }

                public void setActCarrier(String actCarrier) {
                    this.actCarrier = actCarrier;
                }

                public String getDptTerminal() {
                    return dptTerminal;
                }

                public void setDptTerminal(String dptTerminal) {
                    this.dptTerminal = dptTerminal;
                }

                public String getProductTag() {
                    return productTag;
                }

                public void setProductTag(String productTag) {
                    this.productTag = productTag;
                }

                public String getArrTerminal() {
                    return arrTerminal;
                }

                public void setArrTerminal(String arrTerminal) {
                    this.arrTerminal = arrTerminal;
                }

                public String getArrAirport() {
                    return arrAirport;
                }

                public void setArrAirport(String arrAirport) {
                    this.arrAirport = arrAirport;
                }

                public String getArriCity() {
                    return arriCity;
                }

                public void setArriCity(String arriCity) {
                    this.arriCity = arriCity;
                }

                public String getArriAirportCode() {
                    return arriAirportCode;
                }

                public void setArriAirportCode(String arriAirportCode) {
                    this.arriAirportCode = arriAirportCode;
                }

                public String getStopCity() {
                    return stopCity;
                }

                public void setStopCity(String stopCity) {
                    this.stopCity = stopCity;
                }

                public String getDeptDate() {
                    return deptDate;
                }

                public void setDeptDate(String deptDate) {
                    this.deptDate = deptDate;
                }

                public String getFlightTimes() {
                    return flightTimes;
                }

                public void setFlightTimes(String flightTimes) {
                    this.flightTimes = flightTimes;
                }

                public String getPlaneCode() {
                    return planeCode;
                }

                public void setPlaneCode(String planeCode) {
                    this.planeCode = planeCode;
                }

                public String getFlightNum() {
                    return flightNum;
                }

                public void setFlightNum(String flightNum) {
                    this.flightNum = flightNum;
                }

                public String getDptAirport() {
                    return dptAirport;
                }

                public void setDptAirport(String dptAirport) {
                    this.dptAirport = dptAirport;
                }

                public String getGx() {
                    return gx;
                }

                public void setGx(String gx) {
                    this.gx = gx;
                }

                public String getArrDate() {
                    return arrDate;
                }

                public void setArrDate(String arrDate) {
                    this.arrDate = arrDate;
                }

                public String getCarrierName() {
                    return carrierName;
                }

                public void setCarrierName(String carrierName) {
                    this.carrierName = carrierName;
                }

                public String getStopAirport() {
                    return stopAirport;
                }

                public void setStopAirport(String stopAirport) {
                    this.stopAirport = stopAirport;
                }

                public int getStopInfo() {
                    return stopInfo;
                }

                public void setStopInfo(int stopInfo) {
                    this.stopInfo = stopInfo;
                }
            }

            /**
             * A traveller on one leg, linked by id and carrying a price tag string and two flags.
             */
            public static class Passenger implements Serializable {

                private static final long serialVersionUID = -6043747621768564863L;

                /**
                 * Primitive booleans that default to false, so a passenger built without setters
                 * has both flags off.
                 */
                private boolean bx;
                private String id;
                private String passengerPriceTag;
                private boolean flightDelayBx;

                /**
                 * Boolean getters here use the get prefix rather than is; JavaBeans introspection
                 * accepts either for a boolean property.
                 */
                public boolean getBx() {
                    return bx;
                }

                public void setBx(boolean bx) {
                    this.bx = bx;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getPassengerPriceTag() {
                    return passengerPriceTag;
                }

                public void setPassengerPriceTag(String passengerPriceTag) {
                    this.passengerPriceTag = passengerPriceTag;
                }

                public boolean getFlightDelayBx() {
                    return flightDelayBx;
                }

                public void setFlightDelayBx(boolean flightDelayBx) {
                    this.flightDelayBx = flightDelayBx;
                }
            }
        }

        /**
         * One insurance product bought for a set of passengers, with price as a String and the
         * product identified by product_code.
         */
        public static class Insurance implements Serializable {

            private static final long serialVersionUID = 1922958334223737365L;

            /**
             * Inside Insurance, Passenger resolves to the nested Insurance.Passenger below, which
             * carries only an id.
             */
            private List<Passenger> passengers;
            private String price;
            private String product_code;

            public List<Passenger> getPassengers() {
                return passengers;
            }

            public void setPassengers(List<Passenger> passengers) {
                this.passengers = passengers;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getProduct_code() {
                return product_code;
            }

            public void setProduct_code(String product_code) {
                this.product_code = product_code;
            }

            /**
             * Carries only the passenger id; it has no getter or setter, so after construction the
             * id can be read only by reflection-based serializers.
             */
            public static class Passenger implements Serializable {

                private static final long serialVersionUID = -2767415625462743995L;

                private String id;

                /**
                 * There is no no-argument constructor; Java serialization still works because it
                 * needs one only on the first non-serializable superclass, which here is Object.
                 */
                public Passenger(String id) {
                    this.id = id;
                }
            }
        }
    }

    /**
     * Second body shape with a pre-order id, contact data and tagged passengers, without the
     * per-leg Order and Insurance objects of RequestBody.
     */
    public static class RequestBodyV2 implements Serializable{

        private static final long serialVersionUID = -5638401779021997026L;

        /**
         * The fields are public as well as having accessors, so code can assign them directly and
         * bypass the setters.
         */
        public String contactName;
        public String contactPhone;
        public String invoiceRequest;
        public String preOrderId;
        public String remark;
        /**
         * Holds RequestBodyV2.Passenger, not the Order or Insurance passenger classes of the same
         * name.
         */
        public List<Passenger> passengers;

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getInvoiceRequest() {
            return invoiceRequest;
        }

        public void setInvoiceRequest(String invoiceRequest) {
            this.invoiceRequest = invoiceRequest;
        }

        public String getPreOrderId() {
            return preOrderId;
        }

        public void setPreOrderId(String preOrderId) {
            this.preOrderId = preOrderId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<Passenger> getPassengers() {
            return passengers;
        }

        public void setPassengers(List<Passenger> passengers) {
            this.passengers = passengers;
        }

        /**
         * Links a passenger id to the fare type it is priced as.
         */
        public static class Passenger implements Serializable{

            private static final long serialVersionUID = -6262084367187145543L;
            private String passengerId;
            /**
             * Java serialization writes enum constants by name, so renaming a constant breaks old
             * serialized data while reordering the constants does not.
             */
            private FlightOrderTagEnum priceTag;

            public String getPassengerId() {
                return passengerId;
            }

            public void setPassengerId(String passengerId) {
                this.passengerId = passengerId;
            }

            public FlightOrderTagEnum getPriceTag() {
                return priceTag;
            }

            public void setPriceTag(FlightOrderTagEnum priceTag) {
                this.priceTag = priceTag;
            }

            /**
             * A nested enum is implicitly static, so the modifier changes nothing.
             */
            public static enum FlightOrderTagEnum {
                /**
                 * 成人票
                 */
                ADULT,
                /**
                 * 儿童票
                 */
                CHILD,
                /**
                 * 儿童买成人
                 */
                CHILD_BUY_ADULT
            }
        }
    }
}
