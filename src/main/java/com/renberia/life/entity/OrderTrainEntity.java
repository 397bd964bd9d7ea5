/*
 * Holds one train-ticket order as a tree of static, Serializable beans that carry data but no
 * logic. The top level keeps route, train, amounts, contact and the passenger list. It also nests
 * a returned-order record whose service order lists tickets, and each ticket has its own insurance
 * and passenger. Every getter hands back the stored field and every setter overwrites it, so no
 * value is checked, converted or filled in beyond Java's own defaults of zero, false and null.
 * Callers walking the nested levels must test each one for null, because none is created here.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 火车票订单实体
 */
public class OrderTrainEntity implements Serializable {

    /**
     * Fixed so that Java serialization keeps accepting stored orders after compatible changes such
     * as added fields; changing the number makes earlier serialized orders fail to read back with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 3242910554475721560L;

    /**
     * Field names mix camelCase and snake_case on purpose. Name-based mappers such as Gson match
     * keys to these exact names, so renaming one makes its value quietly stay null instead of
     * raising an error. Amounts are text, so nothing here adds or rounds them; comparing
     * actuallyAmount with amount means parsing both first.
     */
    private String                 actuallyAmount;
    private String                 amount;
    /**
     * Null until set; the contact is a separate bean, so replacing it swaps name and mobile
     * together.
     */
    private ContactInfoBean        contact_info;
    /**
     * Primitive long that reads 0 when never set, so an unset countdown cannot be told apart from
     * one that has run down to zero.
     */
    private long                   countdown;
    private String                 createAt;
    private String                 differenceTip;
    /**
     * Order-level failure text, kept apart from the failure_reason inside the nested service
     * order; nothing here copies one into the other.
     */
    private String                 failureReason;
    private String                 from_station;
    /**
     * orderId and order_no are two independent strings; setting one leaves the other unchanged.
     */
    private String                 orderId;
    private String                 order_no;
    /**
     * Typed with the top-level PassengerEntity class; the list is stored by reference, so whoever
     * holds it can change this order's passengers.
     */
    private List<PassengerEntity> passengers;
    private String                 query_key;
    /**
     * Like countdown, a primitive long defaulting to 0, so absent and zero look the same to
     * callers.
     */
    private long                   term;
    private String                 to_station;
    /**
     * Entry point to the returned-order data. Reaching a ticket goes trainOrderReturn, then
     * service_order, then tickets, and every step can be null.
     */
    private TrainOrderReturnBean   trainOrderReturn;
    private String                 trainOrderType;
    private String                 train_at;
    private String                 train_no;
    private String                 train_type;
    private String                 userId;

    public String getActuallyAmount() {
        return actuallyAmount;
    }

    public String getAmount() {
        return amount;
    }

    public ContactInfoBean getContact_info() {
        return contact_info;
    }

    public long getCountdown() {
        return countdown;
    }

    public String getCreateAt() {
        return createAt;
    }

    public String getDifferenceTip() {
        return differenceTip;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public String getFrom_station() {
        return from_station;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrder_no() {
        return order_no;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through the
     * result changes this order directly.
     */
    public List<PassengerEntity> getPassengers() {
        return passengers;
    }

    public String getQuery_key() {
        return query_key;
    }

    public long getTerm() {
        return term;
    }

    public String getTo_station() {
        return to_station;
    }

    public TrainOrderReturnBean getTrainOrderReturn() {
        return trainOrderReturn;
    }

    public String getTrainOrderType() {
        return trainOrderType;
    }

    public String getTrain_at() {
        return train_at;
    }

    public String getTrain_no() {
        return train_no;
    }

    public String getTrain_type() {
        return train_type;
    }

    public String getUserId() {
        return userId;
    }

    public void setActuallyAmount(String actuallyAmount) {
        this.actuallyAmount = actuallyAmount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setContact_info(ContactInfoBean contact_info) {
        this.contact_info = contact_info;
    }

    /**
     * Stores any long as given, including negative values; no bound or clamp is applied.
     */
    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setDifferenceTip(String differenceTip) {
        this.differenceTip = differenceTip;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public void setFrom_station(String from_station) {
        this.from_station = from_station;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    /**
     * Keeps the caller's list object as is, and accepts null. Later changes the caller makes to
     * that list show up here.
     */
    public void setPassengers(List<PassengerEntity> passengers) {
        this.passengers = passengers;
    }

    public void setQuery_key(String query_key) {
        this.query_key = query_key;
    }

    public void setTerm(long term) {
        this.term = term;
    }

    public void setTo_station(String to_station) {
        this.to_station = to_station;
    }

    /**
     * Replaces the whole nested record at once; the previous service order and its tickets are no
     * longer reachable from this order.
     */
    public void setTrainOrderReturn(TrainOrderReturnBean trainOrderReturn) {
        this.trainOrderReturn = trainOrderReturn;
    }

    public void setTrainOrderType(String trainOrderType) {
        this.trainOrderType = trainOrderType;
    }

    public void setTrain_at(String train_at) {
        this.train_at = train_at;
    }

    public void setTrain_no(String train_no) {
        this.train_no = train_no;
    }

    public void setTrain_type(String train_type) {
        this.train_type = train_type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Contact name and mobile as two free-text strings; no format check is made on the number.
     */
    public static class ContactInfoBean implements Serializable {
        /**
         * Each nested class fixes its own serialVersionUID, because Java serialization checks
         * every class in the graph separately.
         */
        private static final long serialVersionUID = -8829132958397141000L;

        private String mobile;
        private String name;

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Flat per-passenger record with an int id and a String id_type. PassengerEntity uses a long
     * id and an int id_type, and PassengerBean an int id_type, so copying between them needs
     * explicit conversion.
     */
    public static class PassengersBean implements Serializable {
        private static final long serialVersionUID = -5060266877847330751L;

        private String birthday;
        /**
         * Primitive int defaulting to 0, so a passenger never given an id reads as id 0.
         */
        private int    id;
        private String id_no;
        private String id_type;
        private String insure_id;
        private String name;
        private String seat_class;
        private String sex;
        /**
         * Ticket price kept as text like the other amounts; no parsing happens here.
         */
        private String ticket_price;

        public String getBirthday() {
            return birthday;
        }

        public int getId() {
            return id;
        }

        public String getId_no() {
            return id_no;
        }

        public String getId_type() {
            return id_type;
        }

        public String getInsure_id() {
            return insure_id;
        }

        public String getName() {
            return name;
        }

        public String getSeat_class() {
            return seat_class;
        }

        public String getSex() {
            return sex;
        }

        public String getTicket_price() {
            return ticket_price;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setId_no(String id_no) {
            this.id_no = id_no;
        }

        public void setId_type(String id_type) {
            this.id_type = id_type;
        }

        public void setInsure_id(String insure_id) {
            this.insure_id = insure_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSeat_class(String seat_class) {
            this.seat_class = seat_class;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setTicket_price(String ticket_price) {
            this.ticket_price = ticket_price;
        }
    }

    /**
     * Order record as returned: three amount strings, the creation time and number, a numeric
     * state beside its display name, and the service order that carries trip and ticket details.
     */
    public static class TrainOrderReturnBean implements Serializable {
        private static final long serialVersionUID = -8605889246638674635L;

        /**
         * amount, insurance_amount and order_amount are stored separately; nothing here keeps them
         * consistent. For example, a caller expecting order_amount plus insurance_amount to equal
         * amount must check that itself.
         */
        private String                 amount;
        private String                 created_at;
        private String                 insurance_amount;
        private String                 no;
        private String                 order_amount;
        private ServiceOrderBean       service_order;
        /**
         * An int here but a String in TicketsBean and InsuranceBean, so states cannot be compared
         * across levels without conversion. Unset reads as 0, the same as an explicit 0.
         * state_name is stored alongside and is never derived from state.
         */
        private int                    state;
        private String                 state_name;

        public String getAmount() {
            return amount;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getInsurance_amount() {
            return insurance_amount;
        }

        public String getNo() {
            return no;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public ServiceOrderBean getService_order() {
            return service_order;
        }

        public int getState() {
            return state;
        }

        public String getState_name() {
            return state_name;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setInsurance_amount(String insurance_amount) {
            this.insurance_amount = insurance_amount;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public void setService_order(ServiceOrderBean service_order) {
            this.service_order = service_order;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        /**
         * Trip details for the order: departure and arrival times and cities, stations, train
         * number, contact fields, a ticket number and the ticket list. from_station, to_station
         * and train_no repeat names on the top-level order but are separate fields that nothing
         * synchronizes.
         */
        public static class ServiceOrderBean implements Serializable {
            private static final long serialVersionUID = 3405308903744153742L;

            private String                 arrival_at;
            private String                 arrival_city_name;
            private String                 contact_mobile;
            private String                 contacts;
            private String                 departure_at;
            private String                 departure_city_name;
            private String                 failure_reason;
            private String                 from_station;
            private String                 order_type;
            /**
             * Primitive int with no unit fixed in this code; it reads 0 when never set.
             */
            private int                    run_time_span;
            private String                 ticket_no;
            /**
             * May be null; the getter returns this same list, so changes made through it reach
             * this service order.
             */
            private List<TicketsBean>      tickets;
            private String                 to_station;
            private String                 train_no;

            public String getArrival_at() {
                return arrival_at;
            }

            public String getArrival_city_name() {
                return arrival_city_name;
            }

            public String getContact_mobile() {
                return contact_mobile;
            }

            public String getContacts() {
                return contacts;
            }

            public String getDeparture_at() {
                return departure_at;
            }

            public String getDeparture_city_name() {
                return departure_city_name;
            }

            public String getFailure_reason() {
                return failure_reason;
            }

            public String getFrom_station() {
                return from_station;
            }

            public String getOrder_type() {
                return order_type;
            }

            public int getRun_time_span() {
                return run_time_span;
            }

            public String getTicket_no() {
                return ticket_no;
            }

            public List<TicketsBean> getTickets() {
                return tickets;
            }

            public String getTo_station() {
                return to_station;
            }

            public String getTrain_no() {
                return train_no;
            }

            public void setArrival_at(String arrival_at) {
                this.arrival_at = arrival_at;
            }

            public void setArrival_city_name(String arrival_city_name) {
                this.arrival_city_name = arrival_city_name;
            }

            public void setContact_mobile(String contact_mobile) {
                this.contact_mobile = contact_mobile;
            }

            public void setContacts(String contacts) {
                this.contacts = contacts;
            }

            public void setDeparture_at(String departure_at) {
                this.departure_at = departure_at;
            }

            public void setDeparture_city_name(String departure_city_name) {
                this.departure_city_name = departure_city_name;
            }

            public void setFailure_reason(String failure_reason) {
                this.failure_reason = failure_reason;
            }

            public void setFrom_station(String from_station) {
                this.from_station = from_station;
            }

            public void setOrder_type(String order_type) {
                this.order_type = order_type;
            }

            public void setRun_time_span(int run_time_span) {
                this.run_time_span = run_time_span;
            }

            public void setTicket_no(String ticket_no) {
                this.ticket_no = ticket_no;
            }

            public void setTickets(List<TicketsBean> tickets) {
                this.tickets = tickets;
            }

            public void setTo_station(String to_station) {
                this.to_station = to_station;
            }

            public void setTrain_no(String train_no) {
                this.train_no = train_no;
            }

            /**
             * One ticket: price, seat category and number, gate, a state with its display name,
             * refund amounts, and optional insurance and passenger beans.
             */
            public static class TicketsBean implements Serializable {
                private static final long serialVersionUID = -3605813845704261167L;

                /**
                 * Estimated refund price and charge sit beside the actual refund_price and
                 * refund_service_charge. Setting the actual values does not clear or overwrite the
                 * estimates.
                 */
                private String        estimate_refund_price;
                private String        estimate_refund_service_charge;
                private String        gate;
                /**
                 * Ticket id is a String here, while the passenger ids in PassengerBean and
                 * PassengersBean are ints.
                 */
                private String        id;
                /**
                 * Both insurance and passenger are null unless set, so a ticket without insurance
                 * simply leaves this field empty.
                 */
                private InsuranceBean insurance;
                private PassengerBean passenger;
                private String        price;
                private String        refund_price;
                private String        refund_service_charge;
                private String        seat_category;
                private String        seat_category_name;
                private String        seat_no;
                /**
                 * A String state, unlike the int state on TrainOrderReturnBean; state_name beside
                 * it is set independently.
                 */
                private String        state;
                private String        state_name;

                public String getEstimate_refund_price() {
                    return estimate_refund_price;
                }

                public String getEstimate_refund_service_charge() {
                    return estimate_refund_service_charge;
                }

                public String getGate() {
                    return gate;
                }

                public String getId() {
                    return id;
                }

                public InsuranceBean getInsurance() {
                    return insurance;
                }

                public PassengerBean getPassenger() {
                    return passenger;
                }

                public String getPrice() {
                    return price;
                }

                public String getRefund_price() {
                    return refund_price;
                }

                public String getRefund_service_charge() {
                    return refund_service_charge;
                }

                public String getSeat_category() {
                    return seat_category;
                }

                public String getSeat_category_name() {
                    return seat_category_name;
                }

                public String getSeat_no() {
                    return seat_no;
                }

                public String getState() {
                    return state;
                }

                public String getState_name() {
                    return state_name;
                }

                public void setEstimate_refund_price(String estimate_refund_price) {
                    this.estimate_refund_price = estimate_refund_price;
                }

                public void setEstimate_refund_service_charge(String estimate_refund_service_charge) {
                    this.estimate_refund_service_charge = estimate_refund_service_charge;
                }

                public void setGate(String gate) {
                    this.gate = gate;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setInsurance(InsuranceBean insurance) {
                    this.insurance = insurance;
                }

                public void setPassenger(PassengerBean passenger) {
                    this.passenger = passenger;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setRefund_price(String refund_price) {
                    this.refund_price = refund_price;
                }

                public void setRefund_service_charge(String refund_service_charge) {
                    this.refund_service_charge = refund_service_charge;
                }

                public void setSeat_category(String seat_category) {
                    this.seat_category = seat_category;
                }

                public void setSeat_category_name(String seat_category_name) {
                    this.seat_category_name = seat_category_name;
                }

                public void setSeat_no(String seat_no) {
                    this.seat_no = seat_no;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public void setState_name(String state_name) {
                    this.state_name = state_name;
                }

                /**
                 * Insurance attached to one ticket: product and merchant names, price, quota, unit
                 * price, a state with its name, and a loosely typed passenger list.
                 */
                public static class InsuranceBean implements Serializable {
                    private static final long serialVersionUID = 7596791650262822657L;

                    private String     insure_name;
                    private String     merchant_name;
                    /**
                     * The element type is left open, so elements can only be read as Object and
                     * each use needs a cast. If Gson fills this, elements arrive as generic maps,
                     * lists, strings, numbers or booleans rather than a passenger class.
                     */
                    private List<?>    passengers;
                    private String     price;
                    /**
                     * quota and unit_price are text like price; nothing here multiplies or checks
                     * them against each other.
                     */
                    private String     quota;
                    private String     state;
                    private String     state_name;
                    private String     unit_price;

                    public String getInsure_name() {
                        return insure_name;
                    }

                    public String getMerchant_name() {
                        return merchant_name;
                    }

                    public List<?> getPassengers() {
                        return passengers;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public String getQuota() {
                        return quota;
                    }

                    public String getState() {
                        return state;
                    }

                    public String getState_name() {
                        return state_name;
                    }

                    public String getUnit_price() {
                        return unit_price;
                    }

                    public void setInsure_name(String insure_name) {
                        this.insure_name = insure_name;
                    }

                    public void setMerchant_name(String merchant_name) {
                        this.merchant_name = merchant_name;
                    }

                    public void setPassengers(List<?> passengers) {
                        this.passengers = passengers;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    public void setQuota(String quota) {
                        this.quota = quota;
                    }

                    public void setState(String state) {
                        this.state = state;
                    }

                    public void setState_name(String state_name) {
                        this.state_name = state_name;
                    }

                    public void setUnit_price(String unit_price) {
                        this.unit_price = unit_price;
                    }
                }

                /**
                 * Passenger as nested under a ticket, with coded fields each paired with a display
                 * name: id_type, passenger_type and sex.
                 */
                public static class PassengerBean implements Serializable {
                    private static final long serialVersionUID = 1153051536805908466L;

                    private String birthday;
                    private int    id;
                    private String id_no;
                    /**
                     * An int code stored next to id_type_name; the two are set separately, so
                     * changing the code does not update the name.
                     */
                    private int    id_type;
                    private String id_type_name;
                    private String name;
                    private String passenger_type;
                    private String passenger_type_name;
                    /**
                     * sex and sex_name, like passenger_type and passenger_type_name, are
                     * independent strings with no mapping between them here.
                     */
                    private String sex;
                    private String sex_name;

                    public String getBirthday() {
                        return birthday;
                    }

                    public int getId() {
                        return id;
                    }

                    public String getId_no() {
                        return id_no;
                    }

                    public int getId_type() {
                        return id_type;
                    }

                    public String getId_type_name() {
                        return id_type_name;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getPassenger_type() {
                        return passenger_type;
                    }

                    public String getPassenger_type_name() {
                        return passenger_type_name;
                    }

                    public String getSex() {
                        return sex;
                    }

                    public String getSex_name() {
                        return sex_name;
                    }

                    public void setBirthday(String birthday) {
                        this.birthday = birthday;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setId_no(String id_no) {
                        this.id_no = id_no;
                    }

                    public void setId_type(int id_type) {
                        this.id_type = id_type;
                    }

                    public void setId_type_name(String id_type_name) {
                        this.id_type_name = id_type_name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setPassenger_type(String passenger_type) {
                        this.passenger_type = passenger_type;
                    }

                    public void setPassenger_type_name(String passenger_type_name) {
                        this.passenger_type_name = passenger_type_name;
                    }

                    public void setSex(String sex) {
                        this.sex = sex;
                    }

                    public void setSex_name(String sex_name) {
                        this.sex_name = sex_name;
                    }
                }
            }
        }
    }
}
