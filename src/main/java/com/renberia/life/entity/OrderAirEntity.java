/*
 * Stores a nested record as a tree of mutable Serializable beans: the root holds order-wide
 * values, two OrderBean instances each carry a FlightInfoBean and their own passenger list, one
 * FlightOrderReturnBean holds a flat snake_case record with its own insurance and passenger lists,
 * and InsuranceBean groups passengers under a price and product code. Every type only stores and
 * returns what its setters receive, with no validation, no derived values and no checks across
 * fields. Setters keep the exact references passed in, so lists and nested beans stay shared with
 * whoever set them. No call order is required: a getter called before its setter returns null for
 * objects and 0 for numbers.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the graph. Java serialization of an instance writes every non-null field and,
 * recursively, every object reachable from them, so each nested bean and list element must itself
 * be serializable at runtime. Otherwise writing fails with NotSerializableException. Fields are
 * plain and unsynchronized, so sharing one instance across threads needs outside locking.
 */
public class OrderAirEntity implements Serializable {
    /**
     * Fixed stream version for this class. Changing it makes data serialized under the old value
     * fail to deserialize with InvalidClassException. Adding or removing fields while keeping it
     * lets old streams load, with the missing fields left at their defaults.
     */
    private static final long serialVersionUID = -3012634355260991345L;


    /**
     * Free-form String with no allowed set of values enforced here. Whatever a caller sets,
     * including null or an empty string, is returned unchanged by getCategory.
     */
    private String category;
    private String contact;//联系人
    /**
     * Separate from FlightOrderReturnBean.contact_mobile and from the contact field above. Nothing
     * in this file copies or compares these values, so a caller that updates one must update the
     * others itself.
     */
    private String contactMob;
    /**
     * Primitive long, so it reads 0 until set and an unset value can't be told from an explicit
     * zero. No unit or sign is enforced, so a negative value is stored as given.
     */
    private long countdown;
    /**
     * Kept as text with no parsing, so any format the source supplies, or a malformed value,
     * passes through unchanged. Compare or sort it only after parsing it yourself.
     */
    private String createAt;
    /**
     * One OrderBean for the first leg. It holds its own FlightInfoBean and passenger list, which
     * are independent of the data in flightOrderReturn.
     */
    private OrderBean dept_order;
    /**
     * Flat record of a different shape from OrderBean, with snake_case names and its own passenger
     * and insurance lists. Values are not synchronized between it and dept_order or return_order.
     */
    private FlightOrderReturnBean flightOrderReturn;
    /**
     * Declared as the List interface, which is not Serializable itself. Serialization succeeds
     * only if the concrete list set here, and each InsuranceBean in it, can be serialized. Null
     * until set, not an empty list, so check for null before iterating.
     */
    private List<InsuranceBean> insurance;
    private String orderId;
    private String refundTip;
    /**
     * Held by reference like the other nested beans. It is serialized along with the root whenever
     * it is non-null.
     */
    private ReturnInfoBean return_info;
    /**
     * Same type as dept_order but a separate field. When both are set they are normally distinct
     * instances, but nothing prevents setting the same object into both, in which case a change
     * through one getter shows through the other.
     */
    private OrderBean return_order;
    /**
     * Primitive long with a default of 0 and no range check. As with countdown, zero and "never
     * set" look the same to callers.
     */
    private long term;
    /**
     * Primitive int defaulting to 0. No constants or range are defined here, so any int is
     * accepted and stored.
     */
    private int voyageType;//行程类型

    public String getCategory() {
        return category;
    }

    public String getContact() {
        return contact;
    }

    public String getContactMob() {
        return contactMob;
    }

    public long getCountdown() {
        return countdown;
    }

    public String getCreateAt() {
        return createAt;
    }

    /**
     * Under JavaBeans naming this getter maps to the property dept_order, because the name after
     * "get" is only lower-cased at its first letter. Tools that read properties by getter
     * therefore see the same snake_case name as the field.
     */
    public OrderBean getDept_order() {
        return dept_order;
    }

    public FlightOrderReturnBean getFlightOrderReturn() {
        return flightOrderReturn;
    }

    /**
     * Returns the stored list itself, not a copy. Adding, removing or replacing elements through
     * the returned list changes this object's state directly.
     */
    public List<InsuranceBean> getInsurance() {
        return insurance;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRefundTip() {
        return refundTip;
    }

    public ReturnInfoBean getReturn_info() {
        return return_info;
    }

    public OrderBean getReturn_order() {
        return return_order;
    }

    public long getTerm() {
        return term;
    }

    public int getVoyageType() {
        return voyageType;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContactMob(String contactMob) {
        this.contactMob = contactMob;
    }

    /**
     * Stores the value with no check. Per the field's rules, negative values and zero are accepted
     * unchanged.
     */
    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setDept_order(OrderBean dept_order) {
        this.dept_order = dept_order;
    }

    public void setFlightOrderReturn(FlightOrderReturnBean flightOrderReturn) {
        this.flightOrderReturn = flightOrderReturn;
    }

    /**
     * Keeps the caller's list reference with no copy. Later changes the caller makes to that list
     * are visible through getInsurance, and passing null clears the field.
     */
    public void setInsurance(List<InsuranceBean> insurance) {
        this.insurance = insurance;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRefundTip(String refundTip) {
        this.refundTip = refundTip;
    }

    public void setReturn_info(ReturnInfoBean return_info) {
        this.return_info = return_info;
    }

    /**
     * Stores the reference as given. Passing the same instance already used by setDept_order makes
     * both getters return one shared object.
     */
    public void setReturn_order(OrderBean return_order) {
        this.return_order = return_order;
    }

    public void setTerm(long term) {
        this.term = term;
    }

    public void setVoyageType(int voyageType) {
        this.voyageType = voyageType;
    }

    /**
     * Snake_case bean in which every value is a String, apart from the int state, one nested data
     * object and two lists. Amounts, dates and times stay as text, so nothing here can add or
     * compare them without parsing first.
     */
    public static class FlightOrderReturnBean implements Serializable {

        /**
         * Versions this nested class independently of the root. Changing it breaks deserialization
         * of streams that contain this type, even if the root's UID is unchanged.
         */
        private static final long serialVersionUID = -7738244597656452747L;


        /**
         * Monetary text with no numeric check. A value such as "abc" is stored and returned as is,
         * so callers must parse it and handle failures themselves.
         */
        private String amount;
        private String arf;
        private String arr_airport;
        private String arr_airport_code;
        private String arr_city;
        private String arr_date;
        private String arr_terminal;
        private String arr_time;
        private String cabin;
        private String cabin_type;
        private String carrier;
        private String ccbcn;
        private String contact;
        private String contact_mobile;
        private String created_at;
        private String dept_airport;
        private String dept_airport_code;
        private String dept_city;
        /**
         * Date and time are stored in separate String fields, dept_date and dept_time. Nothing
         * here combines or validates them, so a full timestamp has to be assembled by the caller.
         */
        private String dept_date;
        private String dept_terminal;
        private String dept_time;
        private String flight_com;
        private String flight_num;
        private String flight_real_com;
        private String flight_real_num;
        private String flight_times;
        private String flight_type;
        private String tof;
        private String no;
        /**
         * Only int field in this bean; it reads 0 until set. No allowed values are defined here.
         */
        private int state;
        private String remark;
        private String strategy_amount;
        /**
         * Typed with a nested class of BookingFlightTicketEntity. Whether this bean serializes
         * with a non-null value here depends on that class being serializable at runtime.
         */
        private BookingFlightTicketEntity.PayloadBean.TgqShowDataBean tgq_show_data;
        /**
         * Null until set. Each element carries its own insured-passenger list, which is separate
         * from flight_order_passengers, so the same person may appear in both without any link
         * between the entries.
         */
        private List<FlightInsurancesBean> flight_insurances;
        /**
         * Passenger entries of type FlightOrderPassengersBean. These differ in shape from the
         * PassengersBean classes used by InsuranceBean and OrderBean.
         */
        private List<FlightOrderPassengersBean> flight_order_passengers;
        /**
         * Stored as given. It is not computed from the prices in flight_insurances, so the two can
         * disagree if only one is updated.
         */
        private String insurance_amount;
        /**
         * Independent of amount, insurance_amount and the other price fields. No sum or
         * consistency check is done here.
         */
        private String order_amount;
        private String order_type;
        private String stop_city;
        private String out_source_price;
        private String refund_addition_amount;
        private String real_carrier;

        public String getAmount() {
            return amount;
        }

        public String getArf() {
            return arf;
        }

        public String getArr_airport() {
            return arr_airport;
        }

        public String getArr_airport_code() {
            return arr_airport_code;
        }

        public String getArr_city() {
            return arr_city;
        }

        public String getArr_date() {
            return arr_date;
        }

        public String getArr_terminal() {
            return arr_terminal;
        }

        public String getArr_time() {
            return arr_time;
        }

        public String getCabin() {
            return cabin;
        }

        public String getCabin_type() {
            return cabin_type;
        }

        public String getCarrier() {
            return carrier;
        }

        public String getCcbcn() {
            return ccbcn;
        }

        public String getContact() {
            return contact;
        }

        public String getContact_mobile() {
            return contact_mobile;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getDept_airport() {
            return dept_airport;
        }

        public String getDept_airport_code() {
            return dept_airport_code;
        }

        public String getDept_city() {
            return dept_city;
        }

        public String getDept_date() {
            return dept_date;
        }

        public String getDept_terminal() {
            return dept_terminal;
        }

        public String getDept_time() {
            return dept_time;
        }

        public String getFlight_com() {
            return flight_com;
        }

        public String getFlight_num() {
            return flight_num;
        }

        public String getFlight_real_com() {
            return flight_real_com;
        }

        public String getFlight_real_num() {
            return flight_real_num;
        }

        public String getFlight_times() {
            return flight_times;
        }

        public String getFlight_type() {
            return flight_type;
        }

        public String getTof() {
            return tof;
        }

        public String getNo() {
            return no;
        }

        /**
         * Returns 0 when setState was never called, the same as an explicit 0.
         */
        public int getState() {
            return state;
        }

        public String getRemark() {
            return remark;
        }

        public String getStrategy_amount() {
            return strategy_amount;
        }

        public BookingFlightTicketEntity.PayloadBean.TgqShowDataBean getTgq_show_data() {
            return tgq_show_data;
        }

        public List<FlightInsurancesBean> getFlight_insurances() {
            return flight_insurances;
        }

        /**
         * Returns the live list reference. Modifying it changes this bean's passengers directly.
         */
        public List<FlightOrderPassengersBean> getFlight_order_passengers() {
            return flight_order_passengers;
        }

        public String getInsurance_amount() {
            return insurance_amount;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getOrder_type() {
            return order_type;
        }

        public String getStop_city() {
            return stop_city;
        }

        public String getOut_source_price() {
            return out_source_price;
        }

        public String getRefund_addition_amount() {
            return refund_addition_amount;
        }

        public String getReal_carrier() {
            return real_carrier;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setArf(String arf) {
            this.arf = arf;
        }

        public void setArr_airport(String arr_airport) {
            this.arr_airport = arr_airport;
        }

        public void setArr_airport_code(String arr_airport_code) {
            this.arr_airport_code = arr_airport_code;
        }

        public void setArr_city(String arr_city) {
            this.arr_city = arr_city;
        }

        public void setArr_date(String arr_date) {
            this.arr_date = arr_date;
        }

        public void setArr_terminal(String arr_terminal) {
            this.arr_terminal = arr_terminal;
        }

        public void setArr_time(String arr_time) {
            this.arr_time = arr_time;
        }

        public void setCabin(String cabin) {
            this.cabin = cabin;
        }

        public void setCabin_type(String cabin_type) {
            this.cabin_type = cabin_type;
        }

        public void setCarrier(String carrier) {
            this.carrier = carrier;
        }

        public void setCcbcn(String ccbcn) {
            this.ccbcn = ccbcn;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setContact_mobile(String contact_mobile) {
            this.contact_mobile = contact_mobile;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDept_airport(String dept_airport) {
            this.dept_airport = dept_airport;
        }

        public void setDept_airport_code(String dept_airport_code) {
            this.dept_airport_code = dept_airport_code;
        }

        public void setDept_city(String dept_city) {
            this.dept_city = dept_city;
        }

        public void setDept_date(String dept_date) {
            this.dept_date = dept_date;
        }

        public void setDept_terminal(String dept_terminal) {
            this.dept_terminal = dept_terminal;
        }

        public void setDept_time(String dept_time) {
            this.dept_time = dept_time;
        }

        public void setFlight_com(String flight_com) {
            this.flight_com = flight_com;
        }

        public void setFlight_num(String flight_num) {
            this.flight_num = flight_num;
        }

        public void setFlight_real_com(String flight_real_com) {
            this.flight_real_com = flight_real_com;
        }

        public void setFlight_real_num(String flight_real_num) {
            this.flight_real_num = flight_real_num;
        }

        public void setFlight_times(String flight_times) {
            this.flight_times = flight_times;
        }

        public void setFlight_type(String flight_type) {
            this.flight_type = flight_type;
        }

        public void setTof(String tof) {
            this.tof = tof;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStrategy_amount(String strategy_amount) {
            this.strategy_amount = strategy_amount;
        }

        /**
         * Stores the reference with no copy. Mutations made later through the passed object are
         * visible through getTgq_show_data.
         */
        public void setTgq_show_data(BookingFlightTicketEntity.PayloadBean.TgqShowDataBean tgq_show_data) {
            this.tgq_show_data = tgq_show_data;
        }

        public void setFlight_insurances(List<FlightInsurancesBean> flight_insurances) {
            this.flight_insurances = flight_insurances;
        }

        /**
         * Keeps the caller's list instance. Passing null clears the field rather than emptying it.
         */
        public void setFlight_order_passengers(List<FlightOrderPassengersBean> flight_order_passengers) {
            this.flight_order_passengers = flight_order_passengers;
        }

        public void setInsurance_amount(String insurance_amount) {
            this.insurance_amount = insurance_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public void setStop_city(String stop_city) {
            this.stop_city = stop_city;
        }

        public void setOut_source_price(String out_source_price) {
            this.out_source_price = out_source_price;
        }

        public void setRefund_addition_amount(String refund_addition_amount) {
            this.refund_addition_amount = refund_addition_amount;
        }

        public void setReal_carrier(String real_carrier) {
            this.real_carrier = real_carrier;
        }

        public static class TgqShowDataBean implements Serializable {
            private static final long serialVersionUID = -1223254243157663545L;

        }

        /**
         * One insurance product: price, code and name as Strings, plus the passengers it covers.
         * The price is text, so totals across products need parsing by the caller.
         */
        public static class FlightInsurancesBean implements Serializable {


            private static final long serialVersionUID = 3744689891910567896L;

            /**
             * Null until set. Elements use the nested FlightInsurancePassengersBean, which has
             * phone and id_type but no age type.
             */
            private List<FlightInsurancePassengersBean> flight_insurance_passengers;
            private String price;
            private String product_code;
            private String product_name;

            public List<FlightInsurancePassengersBean> getFlight_insurance_passengers() {
                return flight_insurance_passengers;
            }

            public String getPrice() {
                return price;
            }

            public String getProduct_code() {
                return product_code;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setFlight_insurance_passengers(List<FlightInsurancePassengersBean> flight_insurance_passengers) {
                this.flight_insurance_passengers = flight_insurance_passengers;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setProduct_code(String product_code) {
                this.product_code = product_code;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            /**
             * Every field here is a String, including id_type, whereas FlightOrderPassengersBean
             * uses an int card_type. Moving data between the two therefore needs an explicit
             * conversion.
             */
            public static class FlightInsurancePassengersBean implements Serializable {
                private static final long serialVersionUID = 3832830067646028509L;

                private String birthday;
                private String id_no;
                private String id_type;
                private String name;
                private String phone;
                private String sex;

                public String getBirthday() {
                    return birthday;
                }

                public String getId_no() {
                    return id_no;
                }

                public String getId_type() {
                    return id_type;
                }

                public String getName() {
                    return name;
                }

                public String getPhone() {
                    return phone;
                }

                public String getSex() {
                    return sex;
                }

                public void setBirthday(String birthday) {
                    this.birthday = birthday;
                }

                public void setId_no(String id_no) {
                    this.id_no = id_no;
                }

                public void setId_type(String id_type) {
                    this.id_type = id_type;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public void setSex(String sex) {
                    this.sex = sex;
                }
            }
        }

        /**
         * Passenger entry with a String id and an int card_type. The other passenger classes in
         * this file use an int id and a String card type, so the value types do not line up when
         * copying between them.
         */
        public static class FlightOrderPassengersBean implements Serializable {
            private static final long serialVersionUID = -4474022757881364894L;


            private String age_type;
            private String birthday;
            private String card_no;
            /**
             * Primitive int, so an unset type reads as 0.
             */
            private int card_type;
            /**
             * String here, while both PassengersBean classes store id as an int. Converting
             * between them means parsing, which throws NumberFormatException on non-numeric text.
             */
            private String id;
            private String name;
            private String sex;

            public String getAge_type() {
                return age_type;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getCard_no() {
                return card_no;
            }

            public int getCard_type() {
                return card_type;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSex() {
                return sex;
            }

            public void setAge_type(String age_type) {
                this.age_type = age_type;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setCard_no(String card_no) {
                this.card_no = card_no;
            }

            public void setCard_type(int card_type) {
                this.card_type = card_type;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }
        }
    }

    /**
     * Groups covered passengers under one price and product code. Unlike FlightInsurancesBean, it
     * has no product name, and its passengers use the InsuranceBean.PassengersBean shape.
     */
    public static class InsuranceBean implements Serializable {
        private static final long serialVersionUID = -8029332826580029387L;

        /**
         * Inside InsuranceBean the simple name PassengersBean resolves to
         * InsuranceBean.PassengersBean, not OrderBean.PassengersBean. The two lists cannot be
         * assigned to each other.
         */
        private List<PassengersBean> passengers;
        /**
         * Text price with no numeric check, like the other price fields in this file.
         */
        private String price;
        private String product_code;

        public List<PassengersBean> getPassengers() {
            return passengers;
        }

        public String getPrice() {
            return price;
        }

        public String getProduct_code() {
            return product_code;
        }

        /**
         * Stores the given list reference with no copy. Later changes through either reference
         * affect both.
         */
        public void setPassengers(List<PassengersBean> passengers) {
            this.passengers = passengers;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }

        /**
         * A distinct class that shares only its simple name with OrderBean.PassengersBean. It has
         * phone but lacks ageType and passengerPriceTag. Code that imports both must qualify at
         * least one of them.
         */
        public static class PassengersBean implements Serializable {


            private static final long serialVersionUID = -6033265010676534150L;


            private String birthday;
            private String cardNo;
            private String cardType;
            /**
             * Primitive int, so it reads 0 until set.
             */
            private int id;
            private String name;
            private String phone;
            private String sex;

            public String getBirthday() {
                return birthday;
            }

            public String getCardNo() {
                return cardNo;
            }

            public String getCardType() {
                return cardType;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getSex() {
                return sex;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }

            public void setCardType(String cardType) {
                this.cardType = cardType;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }
        }
    }

    public static class ReturnInfoBean implements Serializable {


        private static final long serialVersionUID = 6309838686435060120L;
    }


    /**
     * Per-leg order data that holds one FlightInfoBean and a passenger list. The root uses this
     * type for both dept_order and return_order.
     */
    public static class OrderBean implements Serializable {


        private static final long serialVersionUID = 2216873867611601817L;


        private String bookingTag;
        private String clientSite;
        /**
         * Price fields in this bean are all Strings and are set independently. None is derived
         * from another, so no price is recalculated when a related field changes.
         */
        private String extPrice;
        private FlightInfoBean flightInfo;
        /**
         * Stored separately from passengers. Nothing keeps it equal to passengers.size(), and it
         * reads 0 until set even when the list is populated.
         */
        private int passengerCount;
        /**
         * Inside OrderBean this name resolves to OrderBean.PassengersBean. It is null until set.
         */
        private List<PassengersBean> passengers;
        private String printPrice;
        private String productTag;
        private String qt;
        private String remark;
        private String sjr;
        /**
         * The only field in this file whose name starts with a capital letter. The accessor names
         * must match it exactly, as getYPrice and setYPrice.
         */
        private String YPrice;


        public String getBookingTag() {
            return bookingTag;
        }

        public String getClientSite() {
            return clientSite;
        }

        public String getExtPrice() {
            return extPrice;
        }

        public FlightInfoBean getFlightInfo() {
            return flightInfo;
        }

        public int getPassengerCount() {
            return passengerCount;
        }

        public List<PassengersBean> getPassengers() {
            return passengers;
        }

        public String getPrintPrice() {
            return printPrice;
        }

        public String getProductTag() {
            return productTag;
        }

        public String getQt() {
            return qt;
        }

        public String getRemark() {
            return remark;
        }

        public String getSjr() {
            return sjr;
        }

        /**
         * Under JavaBeans naming, getYPrice maps to the property YPrice, not yPrice. When the
         * first two letters after "get" are both capitals, the name is left unchanged.
         */
        public String getYPrice() {
            return YPrice;
        }


        public void setBookingTag(String bookingTag) {
            this.bookingTag = bookingTag;
        }

        public void setClientSite(String clientSite) {
            this.clientSite = clientSite;
        }

        public void setExtPrice(String extPrice) {
            this.extPrice = extPrice;
        }

        public void setFlightInfo(FlightInfoBean flightInfo) {
            this.flightInfo = flightInfo;
        }

        public void setPassengerCount(int passengerCount) {
            this.passengerCount = passengerCount;
        }

        /**
         * Does not update passengerCount. A caller replacing the list must set the count
         * separately if it relies on that field.
         */
        public void setPassengers(List<PassengersBean> passengers) {
            this.passengers = passengers;
        }

        public void setPrintPrice(String printPrice) {
            this.printPrice = printPrice;
        }

        public void setProductTag(String productTag) {
            this.productTag = productTag;
        }

        public void setQt(String qt) {
            this.qt = qt;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSjr(String sjr) {
            this.sjr = sjr;
        }

        /**
         * The parameter has the same name as the field, so this.YPrice is needed; without it the
         * assignment would only write back to the parameter.
         */
        public void setYPrice(String YPrice) {
            this.YPrice = YPrice;
        }

        /**
         * Adds ageType and passengerPriceTag compared with InsuranceBean.PassengersBean, and has
         * no phone. An instance cannot be put into an InsuranceBean passenger list without copying
         * its fields.
         */
        public static class PassengersBean implements Serializable {


            private static final long serialVersionUID = 1442526119696260922L;


            private String ageType;
            private String birthday;
            private String cardNo;
            private String cardType;
            /**
             * Primitive int, so it reads 0 until set.
             */
            private int id;
            private String name;
            /**
             * Free text, with no allowed values defined here.
             */
            private String passengerPriceTag;
            private String sex;

            public String getAgeType() {
                return ageType;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getCardNo() {
                return cardNo;
            }

            public String getCardType() {
                return cardType;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPassengerPriceTag() {
                return passengerPriceTag;
            }

            public String getSex() {
                return sex;
            }

            public void setAgeType(String ageType) {
                this.ageType = ageType;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }

            public void setCardType(String cardType) {
                this.cardType = cardType;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPassengerPriceTag(String passengerPriceTag) {
                this.passengerPriceTag = passengerPriceTag;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }
        }
        /**
         * CamelCase counterpart to the flight fields in FlightOrderReturnBean. The names differ,
         * for example arriAirportCode versus arr_airport_code, and no code here maps values
         * between the two beans.
         */
        public static class FlightInfoBean  implements Serializable {

            private static final long serialVersionUID = 6071637666645763406L;


            private String actCarrier;
            private String actCarrierName;
            private String arf;
            /**
             * Arrival names mix two prefixes, arr and arri. Each accessor copies its field name
             * exactly, so a rename has to change the field and both of its methods together.
             */
            private String arrAirport;
            private String arrDate;
            private String arrTerminal;
            /**
             * Spelled arri while arrAirport uses arr. Keep the spelling as is wherever the getter
             * or setter name is written.
             */
            private String arriAirportCode;
            private String arriCity;
            private String arriTime;
            private String cabin;
            private String carrier;
            private String carrierName;
            private String ccbcn;
            private String childCabin;
            private String deptAirportCode;
            private String deptCity;
            private String deptDate;
            private String deptTime;
            /**
             * The departure airport name uses dpt while the airport code and city use dept. Both
             * spellings also appear in the accessors.
             */
            private String dptAirport;
            private String dptTerminal;
            /**
             * Flight number kept as text with no format check.
             */
            private String flightNum;
            private String flightTimes;
            private String gx;
            private String planeCode;
            /**
             * A single String, unlike the stop_city field in FlightOrderReturnBean. Nothing here
             * converts between them.
             */
            private String stopInfo;

            public String getActCarrier() {
                return actCarrier;
            }

            public String getActCarrierName() {
                return actCarrierName;
            }

            public String getArf() {
                return arf;
            }

            public String getArrAirport() {
                return arrAirport;
            }

            public String getArrDate() {
                return arrDate;
            }

            public String getArrTerminal() {
                return arrTerminal;
            }

            public String getArriAirportCode() {
                return arriAirportCode;
            }

            public String getArriCity() {
                return arriCity;
            }

            public String getArriTime() {
                return arriTime;
            }

            public String getCabin() {
                return cabin;
            }

            public String getCarrier() {
                return carrier;
            }

            public String getCarrierName() {
                return carrierName;
            }

            public String getCcbcn() {
                return ccbcn;
            }

            public String getChildCabin() {
                return childCabin;
            }

            public String getDeptAirportCode() {
                return deptAirportCode;
            }

            public String getDeptCity() {
                return deptCity;
            }

            public String getDeptDate() {
                return deptDate;
            }

            public String getDeptTime() {
                return deptTime;
            }

            public String getDptAirport() {
                return dptAirport;
            }

            public String getDptTerminal() {
                return dptTerminal;
            }

            public String getFlightNum() {
                return flightNum;
            }

            public String getFlightTimes() {
                return flightTimes;
            }

            public String getGx() {
                return gx;
            }

            public String getPlaneCode() {
                return planeCode;
            }

            public String getStopInfo() {
                return stopInfo;
            }

            public void setActCarrier(String actCarrier) {
                this.actCarrier = actCarrier;
            }

            public void setActCarrierName(String actCarrierName) {
                this.actCarrierName = actCarrierName;
            }

            public void setArf(String arf) {
                this.arf = arf;
            }

            public void setArrAirport(String arrAirport) {
                this.arrAirport = arrAirport;
            }

            public void setArrDate(String arrDate) {
                this.arrDate = arrDate;
            }

            public void setArrTerminal(String arrTerminal) {
                this.arrTerminal = arrTerminal;
            }

            public void setArriAirportCode(String arriAirportCode) {
                this.arriAirportCode = arriAirportCode;
            }

            public void setArriCity(String arriCity) {
                this.arriCity = arriCity;
            }

            public void setArriTime(String arriTime) {
                this.arriTime = arriTime;
            }

            public void setCabin(String cabin) {
                this.cabin = cabin;
            }

            public void setCarrier(String carrier) {
                this.carrier = carrier;
            }

            public void setCarrierName(String carrierName) {
                this.carrierName = carrierName;
            }

            public void setCcbcn(String ccbcn) {
                this.ccbcn = ccbcn;
            }

            public void setChildCabin(String childCabin) {
                this.childCabin = childCabin;
            }

            public void setDeptAirportCode(String deptAirportCode) {
                this.deptAirportCode = deptAirportCode;
            }

            public void setDeptCity(String deptCity) {
                this.deptCity = deptCity;
            }

            /**
             * Stores the text with no parsing, so it must be combined with deptTime by the caller
             * when a full departure time is needed.
             */
            public void setDeptDate(String deptDate) {
                this.deptDate = deptDate;
            }

            public void setDeptTime(String deptTime) {
                this.deptTime = deptTime;
            }

            public void setDptAirport(String dptAirport) {
                this.dptAirport = dptAirport;
            }

            public void setDptTerminal(String dptTerminal) {
                this.dptTerminal = dptTerminal;
            }

            public void setFlightNum(String flightNum) {
                this.flightNum = flightNum;
            }

            public void setFlightTimes(String flightTimes) {
                this.flightTimes = flightTimes;
            }

            public void setGx(String gx) {
                this.gx = gx;
            }

            public void setPlaneCode(String planeCode) {
                this.planeCode = planeCode;
            }

            /**
             * Stores the value as given. Null clears it and no parsing is done.
             */
            public void setStopInfo(String stopInfo) {
                this.stopInfo = stopInfo;
            }
        }
    }
}
