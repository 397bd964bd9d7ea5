/*
 * Holds flight-booking data as plain mutable beans whose only behaviour is field access, apart
 * from one fallback getter in FlightInfoBean. The outer class carries a two-level nested list of
 * PayloadBean records. Each record bundles a booking status and error text with nested extra-info,
 * flight, price, change-and-return, express and insurance beans. Three more nested classes hold
 * request-side values: one as a trip plus a vendor list, one as flat strings, and one as a single
 * string. Instances share no state and no call order is enforced, so every field starts null, zero
 * or false until its setter runs.
 */
package com.renberia.life.entity;

import android.text.TextUtils;

import com.android.baselibrary.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the payload list to BaseEntity, and none of BaseEntity's members are called from this
 * class. Like every nested class here, it has no explicit constructor, so the default no-argument
 * one leaves all fields at their defaults.
 */
public class BookingFlightTicketEntity extends BaseEntity {

    /**
     * Java serialization compares this number with the one recorded in a stream. Changing it makes
     * instances written before the change fail to read back with InvalidClassException.
     */
    private static final long serialVersionUID = 3114111333208571671L;
    /**
     * Two levels of lists: a caller reaches a PayloadBean by indexing the outer list and then an
     * inner one. For example, getPayload().get(0).get(1) is the second entry of the first group.
     * Either level may be null or empty, because nothing here fills or checks it.
     */
    private List<List<PayloadBean>> payload;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes through it are seen by
     * every other holder of this entity.
     */
    public List<List<PayloadBean>> getPayload() {
        return payload;
    }

    /**
     * Stores the given reference as is. Null is accepted and makes getPayload return null
     * afterwards.
     */
    public void setPayload(List<List<PayloadBean>> payload) {
        this.payload = payload;
    }

    /**
     * One booking record. Its bean-typed fields are null until set, so readers must guard each
     * nested access. For example, getFlightInfo().getCabin() throws NullPointerException when no
     * FlightInfoBean was stored.
     */
    public static class PayloadBean implements Serializable {

        /**
         * Pinned separately from the outer class's value. Java fills any field that a stream lacks
         * with its default, so a field added here reads as null or 0 from streams written before
         * the addition.
         */
        private static final long serialVersionUID = -6049628242134342065L;
        /**
         * Kept as free text; nothing here limits it to a fixed set of values.
         */
        private String bookingStatus;
        /**
         * Stored next to bookingStatus with no link enforced between them, so a record may carry
         * both, either or neither.
         */
        private String errMsg;
        private String preOrderId;
        private String ticketTime;
        private String supplier;
        private ExtInfoBean extInfo;
        private FlightInfoBean flightInfo;
        private PriceInfoBean priceInfo;
        private String bookingTag;
        private String bookingIns;
        private ExpressInfoBean expressInfo;
        /**
         * baggageMessage holds one text and baggageStr holds a list of texts. They are independent
         * fields, and setting one leaves the other untouched.
         */
        private String baggageMessage;
        private List<String> baggageStr;
        private TgqShowDataBean tgqShowData;
        /**
         * Null when never set, which is not the same as an empty list for any caller that reads
         * size() without a null test.
         */
        private List<InsurancesBean> insurances;

        public String getBaggageMessage() {
            return baggageMessage;
        }

        public List<String> getBaggageStr() {
            return baggageStr;
        }

        public void setBaggageMessage(String baggageMessage) {
            this.baggageMessage = baggageMessage;
        }

        public void setBaggageStr(List<String> baggageStr) {
            this.baggageStr = baggageStr;
        }

        public TgqShowDataBean getTgqShowData() {
            return tgqShowData;
        }

        public void setTgqShowData(TgqShowDataBean tgqShowData) {
            this.tgqShowData = tgqShowData;
        }

        public String getBookingStatus() {
            return bookingStatus;
        }

        public void setBookingStatus(String bookingStatus) {
            this.bookingStatus = bookingStatus;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        public String getPreOrderId() {
            return preOrderId;
        }

        public void setPreOrderId(String preOrderId) {
            this.preOrderId = preOrderId;
        }

        public String getTicketTime() {
            return ticketTime;
        }

        public void setTicketTime(String ticketTime) {
            this.ticketTime = ticketTime;
        }

        public String getSupplier() {
            return supplier;
        }

        public void setSupplier(String supplier) {
            this.supplier = supplier;
        }

        public ExtInfoBean getExtInfo() {
            return extInfo;
        }

        public void setExtInfo(ExtInfoBean extInfo) {
            this.extInfo = extInfo;
        }

        public FlightInfoBean getFlightInfo() {
            return flightInfo;
        }

        public void setFlightInfo(FlightInfoBean flightInfo) {
            this.flightInfo = flightInfo;
        }

        public PriceInfoBean getPriceInfo() {
            return priceInfo;
        }

        public void setPriceInfo(PriceInfoBean priceInfo) {
            this.priceInfo = priceInfo;
        }

        public String getBookingTag() {
            return bookingTag;
        }

        public void setBookingTag(String bookingTag) {
            this.bookingTag = bookingTag;
        }

        public String getBookingIns() {
            return bookingIns;
        }

        public void setBookingIns(String bookingIns) {
            this.bookingIns = bookingIns;
        }

        public ExpressInfoBean getExpressInfo() {
            return expressInfo;
        }

        public void setExpressInfo(ExpressInfoBean expressInfo) {
            this.expressInfo = expressInfo;
        }

        /**
         * Returns the stored list reference, or null when setInsurances was never called.
         */
        public List<InsurancesBean> getInsurances() {
            return insurances;
        }

        public void setInsurances(List<InsurancesBean> insurances) {
            this.insurances = insurances;
        }

        /**
         * Every field except strategy_amount is a String. Values such as price, ticketPrice and
         * basePrice therefore arrive unparsed, and callers must convert them and handle null or
         * non-numeric text themselves.
         */
        public static class ExtInfoBean implements Serializable {

            private static final long serialVersionUID = -6884580238606624321L;
            /**
             * bookingTime, deptTime and startTime are kept as unparsed Strings. FlightInfoBean
             * keeps its own dptTime and dptDate, which are separate values and are never copied
             * from these.
             */
            private String bookingTime;
            private String deptTime;
            private String price;
            private String tag;
            private String flightType;
            private String ry_price;
            private String wrapperId;
            private String from;
            /**
             * ExtInfoBean and FlightInfoBean each keep their own flightNum, carrier and cabin. The
             * two copies are never synchronised, so a caller must choose which one it reads.
             */
            private String flightNum;
            private String carrier;
            private String policyType;
            private String barePrice;
            private String to;
            private String basePrice;
            private String startTime;
            private String qt;
            private String clientId;
            private String cabin;
            private String ticketPrice;
            private String policyId;
            /**
             * The only int field in this class. When never set it reads as 0, which a caller
             * cannot tell apart from an explicit zero.
             */
            private int strategy_amount;

            public String getBookingTime() {
                return bookingTime;
            }

            public void setBookingTime(String bookingTime) {
                this.bookingTime = bookingTime;
            }

            public String getDeptTime() {
                return deptTime;
            }

            public void setDeptTime(String deptTime) {
                this.deptTime = deptTime;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getFlightType() {
                return flightType;
            }

            public void setFlightType(String flightType) {
                this.flightType = flightType;
            }

            public String getRy_price() {
                return ry_price;
            }

            public void setRy_price(String ry_price) {
                this.ry_price = ry_price;
            }

            public String getWrapperId() {
                return wrapperId;
            }

            public void setWrapperId(String wrapperId) {
                this.wrapperId = wrapperId;
            }

            public String getFrom() {
                return from;
            }

            public void setFrom(String from) {
                this.from = from;
            }

            public String getFlightNum() {
                return flightNum;
            }

            public void setFlightNum(String flightNum) {
                this.flightNum = flightNum;
            }

            public String getCarrier() {
                return carrier;
            }

            public void setCarrier(String carrier) {
                this.carrier = carrier;
            }

            public String getPolicyType() {
                return policyType;
            }

            public void setPolicyType(String policyType) {
                this.policyType = policyType;
            }

            public String getBarePrice() {
                return barePrice;
            }

            public void setBarePrice(String barePrice) {
                this.barePrice = barePrice;
            }

            public String getTo() {
                return to;
            }

            public void setTo(String to) {
                this.to = to;
            }

            public String getBasePrice() {
                return basePrice;
            }

            public void setBasePrice(String basePrice) {
                this.basePrice = basePrice;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getQt() {
                return qt;
            }

            public void setQt(String qt) {
                this.qt = qt;
            }

            public String getClientId() {
                return clientId;
            }

            public void setClientId(String clientId) {
                this.clientId = clientId;
            }

            public String getCabin() {
                return cabin;
            }

            public void setCabin(String cabin) {
                this.cabin = cabin;
            }

            public String getTicketPrice() {
                return ticketPrice;
            }

            public void setTicketPrice(String ticketPrice) {
                this.ticketPrice = ticketPrice;
            }

            public String getPolicyId() {
                return policyId;
            }

            public void setPolicyId(String policyId) {
                this.policyId = policyId;
            }

            /**
             * Returns a primitive, so there is no null case to check, unlike the String getters
             * around it.
             */
            public int getStrategy_amount() {
                return strategy_amount;
            }

            public void setStrategy_amount(int strategy_amount) {
                this.strategy_amount = strategy_amount;
            }
        }

        /**
         * Mostly String fields. codeShare is a boolean and stops is an int, so they read as false
         * and 0 when never set. getCcbcn is the only method with logic, and it uses bcbcn and cbcn
         * as fallbacks.
         */
        public static class FlightInfoBean implements Serializable {

            private static final long serialVersionUID = 6205733636718307354L;
            /**
             * actFlightNum, actCarrierName and actCarrier sit beside flightNum, carrierName and
             * carrier as separate fields. Nothing here fills one set from the other, whatever
             * codeShare holds.
             */
            private String actFlightNum;
            private String actCarrierName;
            private String actCarrier;
            private String arr;
            private String arrAirport;
            private String arrTime;
            private String stopCity;
            private String dptAirport;
            private String stopAirport;
            /**
             * Primitive boolean, so a missing value and an explicit false look the same.
             */
            private boolean codeShare;
            private String carrierName;
            private String arrCity;
            /**
             * Besides having its own getter, bcbcn is the first fallback that getCcbcn reads.
             */
            private String bcbcn;
            private String tof;
            private String arf;
            private String babyCabin;
            private String ctof;
            private String dpt;
            private String dptDate;
            private String childCabin;
            /**
             * The raw value kept by setCcbcn. getCcbcn returns it only when it is non-empty, so
             * reading the field and calling the getter can give different results.
             */
            private String ccbcn;
            private String dptCity;
            private String flightNum;
            private String arrTerminal;
            private String cabin;
            /**
             * The last fallback of getCcbcn, returned without any check when both ccbcn and bcbcn
             * are null or empty.
             */
            private String cbcn;
            /**
             * An int count that defaults to 0. stopCity and stopAirport are separate Strings, and
             * nothing here ties them to this count.
             */
            private int stops;
            private String dptTerminal;
            private String arrDate;
            private String dptTime;
            private String carrier;
            private String flightTimes;
            private String planeCode;
            private String actPlaneType;

            public String getActFlightNum() {
                return actFlightNum;
            }

            public void setActFlightNum(String actFlightNum) {
                this.actFlightNum = actFlightNum;
            }

            public String getActCarrierName() {
                return actCarrierName;
            }

            public void setActCarrierName(String actCarrierName) {
                this.actCarrierName = actCarrierName;
            }

            public String getActCarrier() {
                return actCarrier;
            }

            public void setActCarrier(String actCarrier) {
                this.actCarrier = actCarrier;
            }

            public String getArr() {
                return arr;
            }

            public void setArr(String arr) {
                this.arr = arr;
            }

            public String getArrAirport() {
                return arrAirport;
            }

            public void setArrAirport(String arrAirport) {
                this.arrAirport = arrAirport;
            }

            public String getArrTime() {
                return arrTime;
            }

            public void setArrTime(String arrTime) {
                this.arrTime = arrTime;
            }

            public String getStopCity() {
                return stopCity;
            }

            public void setStopCity(String stopCity) {
                this.stopCity = stopCity;
            }

            public String getDptAirport() {
                return dptAirport;
            }

            public void setDptAirport(String dptAirport) {
                this.dptAirport = dptAirport;
            }

            public String getStopAirport() {
                return stopAirport;
            }

            public void setStopAirport(String stopAirport) {
                this.stopAirport = stopAirport;
            }

            public boolean isCodeShare() {
                return codeShare;
            }

            public void setCodeShare(boolean codeShare) {
                this.codeShare = codeShare;
            }

            public String getCarrierName() {
                return carrierName;
            }

            public void setCarrierName(String carrierName) {
                this.carrierName = carrierName;
            }

            public String getArrCity() {
                return arrCity;
            }

            public void setArrCity(String arrCity) {
                this.arrCity = arrCity;
            }

            /**
             * Returns bcbcn directly with no fallback, unlike getCcbcn.
             */
            public String getBcbcn() {
                return bcbcn;
            }

            public void setBcbcn(String bcbcn) {
                this.bcbcn = bcbcn;
            }

            public String getTof() {
                return tof;
            }

            public void setTof(String tof) {
                this.tof = tof;
            }

            public String getArf() {
                return arf;
            }

            public void setArf(String arf) {
                this.arf = arf;
            }

            public String getBabyCabin() {
                return babyCabin;
            }

            public void setBabyCabin(String babyCabin) {
                this.babyCabin = babyCabin;
            }

            public String getCtof() {
                return ctof;
            }

            public void setCtof(String ctof) {
                this.ctof = ctof;
            }

            public String getDpt() {
                return dpt;
            }

            public void setDpt(String dpt) {
                this.dpt = dpt;
            }

            public String getDptDate() {
                return dptDate;
            }

            public void setDptDate(String dptDate) {
                this.dptDate = dptDate;
            }

            public String getChildCabin() {
                return childCabin;
            }

            public void setChildCabin(String childCabin) {
                this.childCabin = childCabin;
            }

            // Falls back to bcbcn, then cbcn, when the preferred value is empty
            public String getCcbcn() {
                // TextUtils.isEmpty is true for both null and the empty string, so a ccbcn of ""
                // falls through just as null does. A value made only of spaces, such as " ", has
                // length 1, counts as set and is returned.
                if(!TextUtils.isEmpty(ccbcn)){
                    // A set ccbcn always comes back, whatever bcbcn and cbcn hold.
                    return ccbcn;
                }else if(!TextUtils.isEmpty(getBcbcn())){
                    // Reached only when ccbcn is unset and bcbcn is set.
                    return getBcbcn();
                }else {
                    // Both ccbcn and bcbcn are unset; cbcn comes back, and may itself be null or
                    // empty. Example: ccbcn "A", bcbcn "", cbcn "C" gives "A"; ccbcn "", bcbcn ""
                    // gives "C"; ccbcn "", bcbcn "B" gives "B".
                    return getCbcn();
                }
            }

            /**
             * Stores the value unchanged, including null or "". The fallback is applied only on
             * read, so a later setBcbcn or setCbcn can still change what getCcbcn returns.
             */
            public void setCcbcn(String ccbcn) {
                this.ccbcn = ccbcn;
            }

            public String getDptCity() {
                return dptCity;
            }

            public void setDptCity(String dptCity) {
                this.dptCity = dptCity;
            }

            public String getFlightNum() {
                return flightNum;
            }

            public void setFlightNum(String flightNum) {
                this.flightNum = flightNum;
            }

            public String getArrTerminal() {
                return arrTerminal;
            }

            public void setArrTerminal(String arrTerminal) {
                this.arrTerminal = arrTerminal;
            }

            public String getCabin() {
                return cabin;
            }

            public void setCabin(String cabin) {
                this.cabin = cabin;
            }

            /**
             * Also reached through getCcbcn's last branch, which calls this getter rather than
             * reading the field.
             */
            public String getCbcn() {
                return cbcn;
            }

            public void setCbcn(String cbcn) {
                this.cbcn = cbcn;
            }

            public int getStops() {
                return stops;
            }

            public void setStops(int stops) {
                this.stops = stops;
            }

            public String getDptTerminal() {
                return dptTerminal;
            }

            public void setDptTerminal(String dptTerminal) {
                this.dptTerminal = dptTerminal;
            }

            public String getArrDate() {
                return arrDate;
            }

            public void setArrDate(String arrDate) {
                this.arrDate = arrDate;
            }

            public String getDptTime() {
                return dptTime;
            }

            public void setDptTime(String dptTime) {
                this.dptTime = dptTime;
            }

            public String getCarrier() {
                return carrier;
            }

            public void setCarrier(String carrier) {
                this.carrier = carrier;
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

            public String getActPlaneType() {
                return actPlaneType;
            }

            public void setActPlaneType(String actPlaneType) {
                this.actPlaneType = actPlaneType;
            }
        }

        /**
         * Holds price figures, including child and baby variants, mostly as unparsed Strings. Two
         * boolean flags and several Object-typed fields sit among them, and inventory and priceTag
         * are nested beans that may be null.
         */
        public static class PriceInfoBean implements Serializable {

            private static final long serialVersionUID = 2707142741884243863L;
            private String cutMoney;
            private InventoryBean inventory;
            private boolean supportChild;
            private boolean supportChildBuyAdult;
            /**
             * Declared Object, so any value can be stored. Callers must check the runtime type
             * before casting, and the value must be Serializable for serialization to succeed.
             */
            private Object addPrice;
            private String prdTag;
            private String returnMoney;
            private String barePrice;
            private String ticketPrice;
            /**
             * originalChildBarePrice, originalBabyBarePrice and originalBarePrice are Object,
             * while barePrice is a String. An original figure and a current one cannot be compared
             * until both are converted to one type.
             */
            private Object originalChildBarePrice;
            private Object originalBabyBarePrice;
            private PriceTagBean priceTag;
            private String childPrice;
            private String tof;
            private String discount;
            private String dtTag;
            private Object originalBarePrice;
            private String arf;
            private String basePrice;
            private String childArf;
            private String babyPrice;
            private String childTicketPrice;
            /**
             * childTof and childtof are two distinct fields whose names differ only in letter
             * case. Each has its own getter and setter, and writing one never updates the other.
             */
            private String childTof;
            private String price;
            private String babyTicketPrice;
            private String babyArf;
            private String babyTof;
            private String childtof;
            private Object childAddPrice;
            private String babyServiceFee;
            private Object babyAddPrice;

            public String getCutMoney() {
                return cutMoney;
            }

            public void setCutMoney(String cutMoney) {
                this.cutMoney = cutMoney;
            }

            /**
             * May return null, so check it before calling any InventoryBean getter.
             */
            public InventoryBean getInventory() {
                return inventory;
            }

            public void setInventory(InventoryBean inventory) {
                this.inventory = inventory;
            }

            /**
             * Primitive boolean: it reads false both when never set and when set to false.
             */
            public boolean isSupportChild() {
                return supportChild;
            }

            public void setSupportChild(boolean supportChild) {
                this.supportChild = supportChild;
            }

            public boolean isSupportChildBuyAdult() {
                return supportChildBuyAdult;
            }

            public void setSupportChildBuyAdult(boolean supportChildBuyAdult) {
                this.supportChildBuyAdult = supportChildBuyAdult;
            }

            /**
             * Returns the stored Object untyped. A cast to the wrong type throws
             * ClassCastException in the caller.
             */
            public Object getAddPrice() {
                return addPrice;
            }

            public void setAddPrice(Object addPrice) {
                this.addPrice = addPrice;
            }

            public String getPrdTag() {
                return prdTag;
            }

            public void setPrdTag(String prdTag) {
                this.prdTag = prdTag;
            }

            public String getReturnMoney() {
                return returnMoney;
            }

            public void setReturnMoney(String returnMoney) {
                this.returnMoney = returnMoney;
            }

            public String getBarePrice() {
                return barePrice;
            }

            public void setBarePrice(String barePrice) {
                this.barePrice = barePrice;
            }

            public String getTicketPrice() {
                return ticketPrice;
            }

            public void setTicketPrice(String ticketPrice) {
                this.ticketPrice = ticketPrice;
            }

            public Object getOriginalChildBarePrice() {
                return originalChildBarePrice;
            }

            public void setOriginalChildBarePrice(Object originalChildBarePrice) {
                this.originalChildBarePrice = originalChildBarePrice;
            }

            public Object getOriginalBabyBarePrice() {
                return originalBabyBarePrice;
            }

            public void setOriginalBabyBarePrice(Object originalBabyBarePrice) {
                this.originalBabyBarePrice = originalBabyBarePrice;
            }

            public PriceTagBean getPriceTag() {
                return priceTag;
            }

            public void setPriceTag(PriceTagBean priceTag) {
                this.priceTag = priceTag;
            }

            public String getChildPrice() {
                return childPrice;
            }

            public void setChildPrice(String childPrice) {
                this.childPrice = childPrice;
            }

            public String getTof() {
                return tof;
            }

            public void setTof(String tof) {
                this.tof = tof;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getDtTag() {
                return dtTag;
            }

            public void setDtTag(String dtTag) {
                this.dtTag = dtTag;
            }

            public Object getOriginalBarePrice() {
                return originalBarePrice;
            }

            public void setOriginalBarePrice(Object originalBarePrice) {
                this.originalBarePrice = originalBarePrice;
            }

            public String getArf() {
                return arf;
            }

            public void setArf(String arf) {
                this.arf = arf;
            }

            public String getBasePrice() {
                return basePrice;
            }

            public void setBasePrice(String basePrice) {
                this.basePrice = basePrice;
            }

            public String getChildArf() {
                return childArf;
            }

            public void setChildArf(String childArf) {
                this.childArf = childArf;
            }

            public String getBabyPrice() {
                return babyPrice;
            }

            public void setBabyPrice(String babyPrice) {
                this.babyPrice = babyPrice;
            }

            public String getChildTicketPrice() {
                return childTicketPrice;
            }

            public void setChildTicketPrice(String childTicketPrice) {
                this.childTicketPrice = childTicketPrice;
            }

            public String getChildTof() {
                return childTof;
            }

            public void setChildTof(String childTof) {
                this.childTof = childTof;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getBabyTicketPrice() {
                return babyTicketPrice;
            }

            public void setBabyTicketPrice(String babyTicketPrice) {
                this.babyTicketPrice = babyTicketPrice;
            }

            public String getBabyArf() {
                return babyArf;
            }

            public void setBabyArf(String babyArf) {
                this.babyArf = babyArf;
            }

            public String getBabyTof() {
                return babyTof;
            }

            public void setBabyTof(String babyTof) {
                this.babyTof = babyTof;
            }

            public String getChildtof() {
                return childtof;
            }

            public void setChildtof(String childtof) {
                this.childtof = childtof;
            }

            /**
             * Four String fields (child, baby, all and adult) kept as raw text. Nothing here
             * checks that any of them is numeric or that all agrees with the other three.
             */
            public static class InventoryBean  implements Serializable{

                private static final long serialVersionUID = -4345426116228555746L;
                private String child;
                private String baby;
                private String all;
                private String adult;

                public String getChild() {
                    return child;
                }

                public void setChild(String child) {
                    this.child = child;
                }

                public String getBaby() {
                    return baby;
                }

                public void setBaby(String baby) {
                    this.baby = baby;
                }

                public String getAll() {
                    return all;
                }

                public void setAll(String all) {
                    this.all = all;
                }

                public String getAdult() {
                    return adult;
                }

                public void setAdult(String adult) {
                    this.adult = adult;
                }
            }

            /**
             * Two Object fields with no fixed type. Readers must type-check their content, and it
             * must be Serializable for the enclosing PriceInfoBean to serialize.
             */
            public static class PriceTagBean  implements Serializable{

                private static final long serialVersionUID = 1810287279185105835L;
                private Object chi;
                private Object adu;

                public Object getChi() {
                    return chi;
                }

                public void setChi(Object chi) {
                    this.chi = chi;
                }

                public Object getAdu() {
                    return adu;
                }

                public void setAdu(Object adu) {
                    this.adu = adu;
                }
            }

            /**
             * Belongs to PriceInfoBean, like the accessors above the nested classes. It only
             * appears after InventoryBean and PriceTagBean in the source order.
             */
            public Object getChildAddPrice() {
                return childAddPrice;
            }

            public void setChildAddPrice(Object childAddPrice) {
                this.childAddPrice = childAddPrice;
            }

            public String getBabyServiceFee() {
                return babyServiceFee;
            }

            public void setBabyServiceFee(String babyServiceFee) {
                this.babyServiceFee = babyServiceFee;
            }

            public Object getBabyAddPrice() {
                return babyAddPrice;
            }

            public void setBabyAddPrice(Object babyAddPrice) {
                this.babyAddPrice = babyAddPrice;
            }
        }

        /**
         * Holds five boolean flags, two ints and a list of TgqPointChargesBean; every other field
         * is a String. The booleans and ints read false and 0 when never set.
         */
        public static class TgqShowDataBean implements Serializable{

            private static final long serialVersionUID = 5757031449657087903L;
            private boolean allowChange;
            private String signText;
            private String changeText;
            private String changeRule;
            private String returnText;
            private String returnRule;
            private String tgqCabin;
            private String baggageText;
            private String tgqProduct;
            private boolean canRefund;
            private String tgqFrom;
            private String tgqText;
            /**
             * Here basePrice is an int, while ExtInfoBean and PriceInfoBean hold basePrice as a
             * String. Copying between them needs an explicit conversion, and Integer.parseInt
             * throws NumberFormatException on text such as "12.5".
             */
            private int basePrice;
            private String tgqPercentText;
            private String childTgqText;
            /**
             * Defaults to 0 when never set, the same as an explicit 0.
             */
            private int viewType;
            private boolean canCharge;
            private boolean airlineTgq;
            private boolean hasTime;
            /**
             * Null until set, and kept in the order it was given. Nothing here sorts the entries
             * by their time field.
             */
            private List<TgqPointChargesBean> tgqPointCharges;

            public boolean isAllowChange() {
                return allowChange;
            }

            public void setAllowChange(boolean allowChange) {
                this.allowChange = allowChange;
            }

            public String getSignText() {
                return signText;
            }

            public void setSignText(String signText) {
                this.signText = signText;
            }

            public String getChangeText() {
                return changeText;
            }

            public void setChangeText(String changeText) {
                this.changeText = changeText;
            }

            public String getChangeRule() {
                return changeRule;
            }

            public void setChangeRule(String changeRule) {
                this.changeRule = changeRule;
            }

            public String getReturnText() {
                return returnText;
            }

            public void setReturnText(String returnText) {
                this.returnText = returnText;
            }

            public String getReturnRule() {
                return returnRule;
            }

            public void setReturnRule(String returnRule) {
                this.returnRule = returnRule;
            }

            public String getTgqCabin() {
                return tgqCabin;
            }

            public void setTgqCabin(String tgqCabin) {
                this.tgqCabin = tgqCabin;
            }

            public String getBaggageText() {
                return baggageText;
            }

            public void setBaggageText(String baggageText) {
                this.baggageText = baggageText;
            }

            public String getTgqProduct() {
                return tgqProduct;
            }

            public void setTgqProduct(String tgqProduct) {
                this.tgqProduct = tgqProduct;
            }

            public boolean isCanRefund() {
                return canRefund;
            }

            public void setCanRefund(boolean canRefund) {
                this.canRefund = canRefund;
            }

            public String getTgqFrom() {
                return tgqFrom;
            }

            public void setTgqFrom(String tgqFrom) {
                this.tgqFrom = tgqFrom;
            }

            public String getTgqText() {
                return tgqText;
            }

            public void setTgqText(String tgqText) {
                this.tgqText = tgqText;
            }

            public int getBasePrice() {
                return basePrice;
            }

            public void setBasePrice(int basePrice) {
                this.basePrice = basePrice;
            }

            public String getTgqPercentText() {
                return tgqPercentText;
            }

            public void setTgqPercentText(String tgqPercentText) {
                this.tgqPercentText = tgqPercentText;
            }

            public String getChildTgqText() {
                return childTgqText;
            }

            public void setChildTgqText(String childTgqText) {
                this.childTgqText = childTgqText;
            }

            public int getViewType() {
                return viewType;
            }

            public void setViewType(int viewType) {
                this.viewType = viewType;
            }

            public boolean isCanCharge() {
                return canCharge;
            }

            public void setCanCharge(boolean canCharge) {
                this.canCharge = canCharge;
            }

            public boolean isAirlineTgq() {
                return airlineTgq;
            }

            public void setAirlineTgq(boolean airlineTgq) {
                this.airlineTgq = airlineTgq;
            }

            public boolean isHasTime() {
                return hasTime;
            }

            public void setHasTime(boolean hasTime) {
                this.hasTime = hasTime;
            }

            public List<TgqPointChargesBean> getTgqPointCharges() {
                return tgqPointCharges;
            }

            public void setTgqPointCharges(List<TgqPointChargesBean> tgqPointCharges) {
                this.tgqPointCharges = tgqPointCharges;
            }

            /**
             * Three ints and one String. time is numeric, timeText is separate text, and nothing
             * ties the two together. Every int reads 0 when unset, so a changeFee or returnFee of
             * 0 may mean either no fee or no value.
             */
            public static class TgqPointChargesBean implements Serializable {

                private static final long serialVersionUID = -1667489205887125305L;
                private int changeFee;
                private int time;
                private String timeText;
                private int returnFee;

                public int getChangeFee() {
                    return changeFee;
                }

                public void setChangeFee(int changeFee) {
                    this.changeFee = changeFee;
                }

                public int getTime() {
                    return time;
                }

                public void setTime(int time) {
                    this.time = time;
                }

                public String getTimeText() {
                    return timeText;
                }

                public void setTimeText(String timeText) {
                    this.timeText = timeText;
                }

                public int getReturnFee() {
                    return returnFee;
                }

                public void setReturnFee(int returnFee) {
                    this.returnFee = returnFee;
                }
            }
        }

        /**
         * price is an int here, unlike the String prices elsewhere in PayloadBean. receiverType
         * and invoiceType are beans with no fields.
         */
        public static class ExpressInfoBean implements Serializable{

            private static final long serialVersionUID = -591450135258793416L;
            private int price;
            private String id;
            private ReceiverTypeBean receiverType;
            private InvoiceTypeBean invoiceType;

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public ReceiverTypeBean getReceiverType() {
                return receiverType;
            }

            public void setReceiverType(ReceiverTypeBean receiverType) {
                this.receiverType = receiverType;
            }

            public InvoiceTypeBean getInvoiceType() {
                return invoiceType;
            }

            public void setInvoiceType(InvoiceTypeBean invoiceType) {
                this.invoiceType = invoiceType;
            }

            /**
             * Has no fields or methods, so an instance carries no data, and any two instances
             * differ only by identity.
             */
            public static class ReceiverTypeBean implements Serializable {
            }

            /**
             * Empty like ReceiverTypeBean, so getInvoiceType returns either null or an instance
             * that holds nothing.
             */
            public static class InvoiceTypeBean implements Serializable {
            }
        }

        /**
         * Mostly String fields with underscore names and matching underscore accessors, such as
         * getBenifit_person, so renaming a field means renaming its accessors with it.
         * child_product, insurance_type, refound_role and sale_unit_price are typed Object and
         * need a type check before use.
         */
        public static class InsurancesBean implements Serializable {

            private static final long serialVersionUID = -5376032163452629912L;
            private String benifit_person;
            private Object child_product;
            /**
             * created_at and updated_at are plain Strings with no date parsing. Comparing them as
             * text orders them correctly only if both use one fixed-width format.
             */
            private String created_at;
            private String download_url;
            private String flight_type;
            private String full_name;
            private String id;
            private String insurance_company;
            private Object insurance_type;
            /**
             * Kept as a String, so using it as a number needs Integer.parseInt or similar, which
             * throws NumberFormatException on null or empty text.
             */
            private String limit_buy_count;
            private String limit_date;
            private String limit_hour;
            private String online;
            /**
             * payment_amt is text as well, so arithmetic on it requires parsing first.
             */
            private String payment_amt;
            private String product_code;
            private String product_date_value;
            private String product_description;
            private String product_remark;
            private Object refound_role;
            private Object sale_unit_price;
            private String short_name;
            /**
             * Separate from PayloadBean's own supplier field; the two are stored and read
             * independently.
             */
            private String supplier;
            private String updated_at;

            public String getBenifit_person() {
                return benifit_person;
            }

            public void setBenifit_person(String benifit_person) {
                this.benifit_person = benifit_person;
            }

            public Object getChild_product() {
                return child_product;
            }

            public void setChild_product(Object child_product) {
                this.child_product = child_product;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getDownload_url() {
                return download_url;
            }

            public void setDownload_url(String download_url) {
                this.download_url = download_url;
            }

            public String getFlight_type() {
                return flight_type;
            }

            public void setFlight_type(String flight_type) {
                this.flight_type = flight_type;
            }

            public String getFull_name() {
                return full_name;
            }

            public void setFull_name(String full_name) {
                this.full_name = full_name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getInsurance_company() {
                return insurance_company;
            }

            public void setInsurance_company(String insurance_company) {
                this.insurance_company = insurance_company;
            }

            public Object getInsurance_type() {
                return insurance_type;
            }

            public void setInsurance_type(Object insurance_type) {
                this.insurance_type = insurance_type;
            }

            public String getLimit_buy_count() {
                return limit_buy_count;
            }

            public void setLimit_buy_count(String limit_buy_count) {
                this.limit_buy_count = limit_buy_count;
            }

            public String getLimit_date() {
                return limit_date;
            }

            public void setLimit_date(String limit_date) {
                this.limit_date = limit_date;
            }

            public String getLimit_hour() {
                return limit_hour;
            }

            public void setLimit_hour(String limit_hour) {
                this.limit_hour = limit_hour;
            }

            public String getOnline() {
                return online;
            }

            public void setOnline(String online) {
                this.online = online;
            }

            public String getPayment_amt() {
                return payment_amt;
            }

            public void setPayment_amt(String payment_amt) {
                this.payment_amt = payment_amt;
            }

            public String getProduct_code() {
                return product_code;
            }

            public void setProduct_code(String product_code) {
                this.product_code = product_code;
            }

            public String getProduct_date_value() {
                return product_date_value;
            }

            public void setProduct_date_value(String product_date_value) {
                this.product_date_value = product_date_value;
            }

            public String getProduct_description() {
                return product_description;
            }

            public void setProduct_description(String product_description) {
                this.product_description = product_description;
            }

            public String getProduct_remark() {
                return product_remark;
            }

            public void setProduct_remark(String product_remark) {
                this.product_remark = product_remark;
            }

            public Object getRefound_role() {
                return refound_role;
            }

            public void setRefound_role(Object refound_role) {
                this.refound_role = refound_role;
            }

            public Object getSale_unit_price() {
                return sale_unit_price;
            }

            public void setSale_unit_price(Object sale_unit_price) {
                this.sale_unit_price = sale_unit_price;
            }

            public String getShort_name() {
                return short_name;
            }

            public void setShort_name(String short_name) {
                this.short_name = short_name;
            }

            public String getSupplier() {
                return supplier;
            }

            public void setSupplier(String supplier) {
                this.supplier = supplier;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }
        }
    }

    /**
     * Groups one Trip with a list of Vendor entries. Each Vendor wraps a single DepartureVendor,
     * so a vendor's price is reached as getVendors().get(i).getDeparture_vendor().getPrice().
     */
    public static class RequestBean implements Serializable {

        private static final long serialVersionUID = -306033889181672967L;
        /**
         * Null until setDeparture_trip runs.
         */
        private Trip departure_trip;
        private List<Vendor> vendors;

        public Trip getDeparture_trip() {
            return departure_trip;
        }

        public void setDeparture_trip(Trip departure_trip) {
            this.departure_trip = departure_trip;
        }

        /**
         * Returns the live list, or null until setVendors runs.
         */
        public List<Vendor> getVendors() {
            return vendors;
        }

        public void setVendors(List<Vendor> vendors) {
            this.vendors = vendors;
        }

        /**
         * Six String fields with no format checks. depCode and arrCode are independent, and
         * nothing stops them from being equal or empty.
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

            public void setArrCode(String arrCode) {
                this.arrCode = arrCode;
            }

            public String getBtime() {
                return btime;
            }

            public void setBtime(String btime) {
                this.btime = btime;
            }

            public String getCarrier() {
                return carrier;
            }

            public void setCarrier(String carrier) {
                this.carrier = carrier;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getDepCode() {
                return depCode;
            }

            public void setDepCode(String depCode) {
                this.depCode = depCode;
            }
        }

        public static class Vendor implements Serializable {

            /**
             * Same number as Trip's. Java checks this value per class, so sharing it between two
             * classes causes no clash.
             */
            private static final long serialVersionUID = -3881737785763846067L;
            private DepartureVendor departure_vendor;

            public DepartureVendor getDeparture_vendor() {
                return departure_vendor;
            }

            public void setDeparture_vendor(DepartureVendor departure_vendor) {
                this.departure_vendor = departure_vendor;
            }

            /**
             * Repeats several ExtInfoBean field names, all as Strings: barePrice, basePrice,
             * cabin, policyId, policyType, price, ry_price and wrapperId. Nothing here copies
             * values between the two classes, so callers must map them field by field.
             */
            public static class DepartureVendor implements Serializable {

                private static final long serialVersionUID = -4065313005796434056L;
                private String barePrice;
                private String basePrice;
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

                public void setBarePrice(String barePrice) {
                    this.barePrice = barePrice;
                }

                public String getBasePrice() {
                    return basePrice;
                }

                public void setBasePrice(String basePrice) {
                    this.basePrice = basePrice;
                }

                public String getBprtag() {
                    return bprtag;
                }

                public void setBprtag(String bprtag) {
                    this.bprtag = bprtag;
                }

                public String getBusinessExt() {
                    return businessExt;
                }

                /**
                 * Held as an opaque String; its content is not parsed here.
                 */
                public void setBusinessExt(String businessExt) {
                    this.businessExt = businessExt;
                }

                public String getCabin() {
                    return cabin;
                }

                public void setCabin(String cabin) {
                    this.cabin = cabin;
                }

                public String getDomain() {
                    return domain;
                }

                public void setDomain(String domain) {
                    this.domain = domain;
                }

                public String getPolicyId() {
                    return policyId;
                }

                public void setPolicyId(String policyId) {
                    this.policyId = policyId;
                }

                public String getPolicyType() {
                    return policyType;
                }

                public void setPolicyType(String policyType) {
                    this.policyType = policyType;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getRy_price() {
                    return ry_price;
                }

                public void setRy_price(String ry_price) {
                    this.ry_price = ry_price;
                }

                public String getVppr() {
                    return vppr;
                }

                public void setVppr(String vppr) {
                    this.vppr = vppr;
                }

                public String getWrapperId() {
                    return wrapperId;
                }

                public void setWrapperId(String wrapperId) {
                    this.wrapperId = wrapperId;
                }
            }
        }
    }

    /**
     * Unlike RequestBean, keeps every value as a top-level String instead of nested beans.
     * Departure and return each have their own time, cabin and number fields, and departureCode
     * and arriveCode are the only place codes.
     */
    public static class RequestBeanV2 implements Serializable {

        private static final long serialVersionUID = 691302276980660256L;
        private String departureAt;
        private String departureCabin;
        private String departureCode;
        private String departureNo;
        /**
         * returnAt, returnCabin and returnNo stay null unless set, so a caller that fills only the
         * departure fields leaves them null.
         */
        private String returnAt;
        private String returnCabin;
        private String returnNo;
        private String arriveCode;
        /**
         * chatKey and category are free-form Strings, stored without any check.
         */
        private String chatKey;
        private String category;

        public String getDepartureAt() {
            return departureAt;
        }

        public void setDepartureAt(String departureAt) {
            this.departureAt = departureAt;
        }

        public String getDepartureCabin() {
            return departureCabin;
        }

        public void setDepartureCabin(String departureCabin) {
            this.departureCabin = departureCabin;
        }

        public String getDepartureCode() {
            return departureCode;
        }

        public void setDepartureCode(String departureCode) {
            this.departureCode = departureCode;
        }

        public String getDepartureNo() {
            return departureNo;
        }

        public void setDepartureNo(String departureNo) {
            this.departureNo = departureNo;
        }

        public String getReturnAt() {
            return returnAt;
        }

        public void setReturnAt(String returnAt) {
            this.returnAt = returnAt;
        }

        public String getReturnCabin() {
            return returnCabin;
        }

        public void setReturnCabin(String returnCabin) {
            this.returnCabin = returnCabin;
        }

        public String getReturnNo() {
            return returnNo;
        }

        public void setReturnNo(String returnNo) {
            this.returnNo = returnNo;
        }

        public String getArriveCode() {
            return arriveCode;
        }

        public void setArriveCode(String arriveCode) {
            this.arriveCode = arriveCode;
        }


        public String getChatKey() {
            return chatKey;
        }

        public void setChatKey(String chatKey) {
            this.chatKey = chatKey;
        }


        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

    }

    /**
     * Wraps a single String payload. It is unrelated to the outer class's payload list, even
     * though the field names match.
     */
    public static class Request implements Serializable {

        private static final long serialVersionUID = -3556084517569537780L;
        /**
         * Null until set; any structure inside the string is not parsed here.
         */
        private String payload;

        public String getPayload() {
            return payload;
        }

        public void setPayload(String payload) {
            this.payload = payload;
        }
    }

}
