/*
 * Holds one flight booking quote as a tree of plain mutable beans: a top-level entity with its own
 * string fields, two lists, and references to nested static classes for flight, price, ext,
 * insurance, express and TgqShowData values. Nothing is computed anywhere; each getter returns its
 * field exactly as the matching setter stored it, and each field keeps the Java default (null, 0
 * or false) until set. A caller creates the outer object, fills each nested bean on its own and
 * attaches it; no call order is required. Same-named fields in different beans are separate copies
 * that nothing keeps in step.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit public no-argument constructor gives an instance
 * with every reference null. Fields do not influence one another: setPrice here leaves
 * priceInfo.price and extInfo.price untouched, so the three can hold different strings.
 */
public class NewFlightInfoEntity {

    /**
     * Kept as a String with no parsing or validation, so "12.5", "" and null are all stored as
     * given; any arithmetic needs the caller to parse it and handle NumberFormatException.
     */
    private String price;
    /**
     * The three nested beans start null, so a chain such as getFlightInfo().getCarrier() throws
     * NullPointerException until setFlightInfo has been called with a non-null bean.
     */
    private NewFlightInfoBean flightInfo;
    private NewPriceInfoBean priceInfo;
    private NewExtInfoBean extInfo;
    /**
     * Plain String with no enum or check behind it, so any value, including empty or null, is kept
     * as is; callers that branch on it must compare text themselves.
     */
    private String bookingStatus;
    private String bookingTag;
    private String preOrderId;
    /**
     * Separate from NewTgqShowDataBean.ticketTime; setting one never updates the other, so both
     * may be present and differ.
     */
    private String ticketTime;
    /**
     * Independent of the supplier field on each NewInsurancesBean; nothing copies between them.
     */
    private String supplier;
    private String bookingIns;
    private String baggageMessage;
    /**
     * Setting an error message does not clear or change any other field, so an instance can carry
     * errMsg together with filled flight and price data, and callers decide which to trust.
     */
    private String errMsg;
    /**
     * Holds whatever List reference was passed in; null until set, and a null list is a different
     * state from an empty one for callers that iterate without checking.
     */
    private List<String> baggageStr;
    /**
     * A List, so duplicate insurance beans and any order are kept exactly as supplied; nothing
     * here de-duplicates or sorts them.
     */
    private List<NewInsurancesBean> insurances;
    private NewTgqShowDataBean tgqShowData;
    private NewExpressInfoBean expressInfo;

    public String getPrice() {
        return price;
    }

    public NewFlightInfoBean getFlightInfo() {
        return flightInfo;
    }

    public NewPriceInfoBean getPriceInfo() {
        return priceInfo;
    }

    public NewExtInfoBean getExtInfo() {
        return extInfo;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public String getBookingTag() {
        return bookingTag;
    }

    public String getPreOrderId() {
        return preOrderId;
    }

    public String getTicketTime() {
        return ticketTime;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getBookingIns() {
        return bookingIns;
    }

    public String getBaggageMessage() {
        return baggageMessage;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public NewExpressInfoBean getExpressInfo() {
        return expressInfo;
    }

    public List<String> getBaggageStr() {
        return baggageStr;
    }

    public List<NewInsurancesBean> getInsurances() {
        return insurances;
    }

    public NewTgqShowDataBean getTgqShowData() {
        return tgqShowData;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setFlightInfo(NewFlightInfoBean flightInfo) {
        this.flightInfo = flightInfo;
    }

    public void setPriceInfo(NewPriceInfoBean priceInfo) {
        this.priceInfo = priceInfo;
    }

    public void setExtInfo(NewExtInfoBean extInfo) {
        this.extInfo = extInfo;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public void setBookingTag(String bookingTag) {
        this.bookingTag = bookingTag;
    }

    public void setPreOrderId(String preOrderId) {
        this.preOrderId = preOrderId;
    }

    public void setTicketTime(String ticketTime) {
        this.ticketTime = ticketTime;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public void setBookingIns(String bookingIns) {
        this.bookingIns = bookingIns;
    }

    public void setBaggageMessage(String baggageMessage) {
        this.baggageMessage = baggageMessage;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes made through that
     * list, or through the list returned by getBaggageStr, are visible to every holder of this
     * entity.
     */
    public void setBaggageStr(List<String> baggageStr) {
        this.baggageStr = baggageStr;
    }

    /**
     * Same aliasing as setBaggageStr: the entity and the caller share one list object after this
     * call.
     */
    public void setInsurances(List<NewInsurancesBean> insurances) {
        this.insurances = insurances;
    }

    public void setTgqShowData(NewTgqShowDataBean tgqShowData) {
        this.tgqShowData = tgqShowData;
    }

    public void setExpressInfo(NewExpressInfoBean expressInfo) {
        this.expressInfo = expressInfo;
    }

    /**
     * Static nested class, so it holds no hidden reference to an enclosing NewFlightInfoEntity and
     * can be created, stored or serialized on its own. Dates and times arrive as separate unparsed
     * strings, so combining dptDate with dptTime is left to the caller.
     */
    public static class NewFlightInfoBean implements Serializable {

        private String ctof;
        private String carrier;
        /**
         * dpt, dptAirport and dptCity are three free strings; nothing keeps them consistent, so
         * one can be set while the others stay null.
         */
        private String dpt;
        private String dptAirport;
        private String dptCity;
        private String dptDate;
        private String dptTime;
        private String arr;
        private String arrAirport;
        private String arrCity;
        private String arrDate;
        private String arrTime;
        /**
         * A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit
         * 0; stopAirport and stopCity are separate strings not checked against this count.
         */
        private int stops;
        private String carrierName;
        private String planeCode;
        /**
         * flightNum and actFlightNum are both stored as given; nothing derives one from the other.
         */
        private String flightNum;
        private String flightTimes;
        private String cbcn;
        private String bcbcn;
        private String ccbcn;
        private String actCarrier;
        private String actFlightNum;
        private String actCarrierName;
        /**
         * Setting this true does not fill actCarrier, actFlightNum or actCarrierName, and leaving
         * it unset reads as false.
         */
        private boolean codeShare;
        private String actPlaneType;
        /**
         * babyCabin, cabin and childCabin are independent strings; setting cabin does not fill the
         * other two.
         */
        private String babyCabin;
        private String cabin;
        private String childCabin;
        /**
         * Separate from NewPriceInfoBean.tof; the two beans never share or sync this value.
         */
        private String tof;
        /**
         * Terminals are optional strings and remain null until set.
         */
        private String arrTerminal;
        private String dptTerminal;
        /**
         * Distinct from NewPriceInfoBean.arf even though the name matches; each bean keeps its own
         * copy.
         */
        private String arf;
        private String stopAirport;
        private String stopCity;

        public String getCtof() {
            return ctof;
        }

        public String getCarrier() {
            return carrier;
        }

        public String getDpt() {
            return dpt;
        }

        public String getDptAirport() {
            return dptAirport;
        }

        public String getDptCity() {
            return dptCity;
        }

        public String getDptDate() {
            return dptDate;
        }

        public String getDptTime() {
            return dptTime;
        }

        public String getArr() {
            return arr;
        }

        public String getArrAirport() {
            return arrAirport;
        }

        public String getArrCity() {
            return arrCity;
        }

        public String getArrDate() {
            return arrDate;
        }

        public String getArrTime() {
            return arrTime;
        }

        /**
         * Returns a primitive, so callers never get null here, only 0 when unset.
         */
        public int getStops() {
            return stops;
        }

        public String getCarrierName() {
            return carrierName;
        }

        public String getPlaneCode() {
            return planeCode;
        }

        public String getFlightNum() {
            return flightNum;
        }

        public String getFlightTimes() {
            return flightTimes;
        }

        public String getCbcn() {
            return cbcn;
        }

        public String getBcbcn() {
            return bcbcn;
        }

        public String getCcbcn() {
            return ccbcn;
        }

        public String getActCarrier() {
            return actCarrier;
        }

        public String getActFlightNum() {
            return actFlightNum;
        }

        public String getActCarrierName() {
            return actCarrierName;
        }

        /**
         * Uses the JavaBeans "is" prefix for a boolean, so the bean property name is codeShare.
         */
        public boolean isCodeShare() {
            return codeShare;
        }

        public String getActPlaneType() {
            return actPlaneType;
        }

        public String getBabyCabin() {
            return babyCabin;
        }

        public String getCabin() {
            return cabin;
        }

        public String getChildCabin() {
            return childCabin;
        }

        public String getTof() {
            return tof;
        }

        public String getArrTerminal() {
            return arrTerminal;
        }

        public String getDptTerminal() {
            return dptTerminal;
        }

        public String getArf() {
            return arf;
        }

        public String getStopAirport() {
            return stopAirport;
        }

        public String getStopCity() {
            return stopCity;
        }

        public void setCtof(String ctof) {
            this.ctof = ctof;
        }

        public void setCarrier(String carrier) {
            this.carrier = carrier;
        }

        public void setDpt(String dpt) {
            this.dpt = dpt;
        }

        public void setDptAirport(String dptAirport) {
            this.dptAirport = dptAirport;
        }

        public void setDptCity(String dptCity) {
            this.dptCity = dptCity;
        }

        public void setDptDate(String dptDate) {
            this.dptDate = dptDate;
        }

        public void setDptTime(String dptTime) {
            this.dptTime = dptTime;
        }

        public void setArr(String arr) {
            this.arr = arr;
        }

        public void setArrAirport(String arrAirport) {
            this.arrAirport = arrAirport;
        }

        public void setArrCity(String arrCity) {
            this.arrCity = arrCity;
        }

        public void setArrDate(String arrDate) {
            this.arrDate = arrDate;
        }

        public void setArrTime(String arrTime) {
            this.arrTime = arrTime;
        }

        /**
         * Accepts any int, including negatives; there is no range check.
         */
        public void setStops(int stops) {
            this.stops = stops;
        }

        public void setCarrierName(String carrierName) {
            this.carrierName = carrierName;
        }

        public void setPlaneCode(String planeCode) {
            this.planeCode = planeCode;
        }

        public void setFlightNum(String flightNum) {
            this.flightNum = flightNum;
        }

        public void setFlightTimes(String flightTimes) {
            this.flightTimes = flightTimes;
        }

        public void setCbcn(String cbcn) {
            this.cbcn = cbcn;
        }

        public void setBcbcn(String bcbcn) {
            this.bcbcn = bcbcn;
        }

        public void setCcbcn(String ccbcn) {
            this.ccbcn = ccbcn;
        }

        public void setActCarrier(String actCarrier) {
            this.actCarrier = actCarrier;
        }

        public void setActFlightNum(String actFlightNum) {
            this.actFlightNum = actFlightNum;
        }

        public void setActCarrierName(String actCarrierName) {
            this.actCarrierName = actCarrierName;
        }

        public void setCodeShare(boolean codeShare) {
            this.codeShare = codeShare;
        }

        public void setActPlaneType(String actPlaneType) {
            this.actPlaneType = actPlaneType;
        }

        public void setBabyCabin(String babyCabin) {
            this.babyCabin = babyCabin;
        }

        public void setCabin(String cabin) {
            this.cabin = cabin;
        }

        public void setChildCabin(String childCabin) {
            this.childCabin = childCabin;
        }

        public void setTof(String tof) {
            this.tof = tof;
        }

        public void setArrTerminal(String arrTerminal) {
            this.arrTerminal = arrTerminal;
        }

        public void setDptTerminal(String dptTerminal) {
            this.dptTerminal = dptTerminal;
        }

        public void setArf(String arf) {
            this.arf = arf;
        }

        public void setStopAirport(String stopAirport) {
            this.stopAirport = stopAirport;
        }

        public void setStopCity(String stopCity) {
            this.stopCity = stopCity;
        }
    }

    /**
     * Holds parallel adult, child and baby values (price/childPrice/babyPrice,
     * ticketPrice/childTicketPrice/babyTicketPrice, arf/childArf/babyArf,
     * addPrice/childAddPrice/babyAddPrice), each set on its own; nothing fills a child or baby
     * value from the adult one. babyServiceFee has no adult or child counterpart in this class.
     */
    public static class NewPriceInfoBean implements Serializable {

        /**
         * price, barePrice, ticketPrice and basePrice are unrelated strings here; for example
         * setting price to "800" and discount to "0.8" computes nothing and leaves the other
         * fields as they were.
         */
        private String price;
        private String barePrice;
        private String ticketPrice;
        /**
         * Two independent booleans that both read false when never set.
         */
        private boolean supportChildBuyAdult;
        private boolean supportChild;
        private String dtTag;
        private String basePrice;
        private String cutMoney;
        private String discount;
        private String childPrice;
        private String babyPrice;
        /**
         * Null until set; reaching counts through getInventory().getAdult() needs a null check
         * first.
         */
        private NewInventoryBean inventory;
        private String tof;
        private String returnMoney;
        private String childTicketPrice;
        /**
         * Spelled with a lower-case t, so the bean property is childtof with accessors
         * getChildtof/setChildtof, unlike babyTof; renaming the field changes that property name.
         */
        private String childtof;
        private String babyTicketPrice;
        private String babyTof;
        private String prdTag;
        /**
         * Typed as Object, so whatever is passed to the setter comes back uncast: an Integer 5
         * returns as Integer, the text "5" as String, and callers must test the type with
         * instanceof before use.
         */
        private Object originalBarePrice;
        private Object originalChildBarePrice;
        private Object originalBabyBarePrice;
        /**
         * Nested bean whose two values are also untyped Objects.
         */
        private NewPriceTagBean priceTag;
        private String arf;
        private String childArf;
        private String babyArf;
        private String babyServiceFee;
        /**
         * addPrice, childAddPrice and babyAddPrice are untyped like the original bare prices, and
         * all three read null when unset.
         */
        private Object addPrice;
        private Object childAddPrice;
        private Object babyAddPrice;

        public String getPrice() {
            return price;
        }

        public String getBarePrice() {
            return barePrice;
        }

        public String getTicketPrice() {
            return ticketPrice;
        }

        public boolean isSupportChildBuyAdult() {
            return supportChildBuyAdult;
        }

        public boolean isSupportChild() {
            return supportChild;
        }

        public String getDtTag() {
            return dtTag;
        }

        public String getBasePrice() {
            return basePrice;
        }

        public String getCutMoney() {
            return cutMoney;
        }

        public String getDiscount() {
            return discount;
        }

        public String getChildPrice() {
            return childPrice;
        }

        public String getBabyPrice() {
            return babyPrice;
        }

        public NewInventoryBean getInventory() {
            return inventory;
        }

        public String getTof() {
            return tof;
        }

        public String getReturnMoney() {
            return returnMoney;
        }

        public String getChildTicketPrice() {
            return childTicketPrice;
        }

        public String getChildtof() {
            return childtof;
        }

        public String getBabyTicketPrice() {
            return babyTicketPrice;
        }

        public String getBabyTof() {
            return babyTof;
        }

        public String getPrdTag() {
            return prdTag;
        }

        /**
         * Callers get an Object and must cast it; a wrong cast throws ClassCastException at the
         * call site.
         */
        public Object getOriginalBarePrice() {
            return originalBarePrice;
        }

        public Object getOriginalChildBarePrice() {
            return originalChildBarePrice;
        }

        public Object getOriginalBabyBarePrice() {
            return originalBabyBarePrice;
        }

        public NewPriceTagBean getPriceTag() {
            return priceTag;
        }

        public String getArf() {
            return arf;
        }

        public String getChildArf() {
            return childArf;
        }

        public String getBabyArf() {
            return babyArf;
        }

        public String getBabyServiceFee() {
            return babyServiceFee;
        }

        public Object getAddPrice() {
            return addPrice;
        }

        public Object getChildAddPrice() {
            return childAddPrice;
        }

        public Object getBabyAddPrice() {
            return babyAddPrice;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setBarePrice(String barePrice) {
            this.barePrice = barePrice;
        }

        public void setTicketPrice(String ticketPrice) {
            this.ticketPrice = ticketPrice;
        }

        public void setSupportChildBuyAdult(boolean supportChildBuyAdult) {
            this.supportChildBuyAdult = supportChildBuyAdult;
        }

        public void setSupportChild(boolean supportChild) {
            this.supportChild = supportChild;
        }

        public void setDtTag(String dtTag) {
            this.dtTag = dtTag;
        }

        public void setBasePrice(String basePrice) {
            this.basePrice = basePrice;
        }

        public void setCutMoney(String cutMoney) {
            this.cutMoney = cutMoney;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setChildPrice(String childPrice) {
            this.childPrice = childPrice;
        }

        public void setBabyPrice(String babyPrice) {
            this.babyPrice = babyPrice;
        }

        public void setInventory(NewInventoryBean inventory) {
            this.inventory = inventory;
        }

        public void setTof(String tof) {
            this.tof = tof;
        }

        public void setReturnMoney(String returnMoney) {
            this.returnMoney = returnMoney;
        }

        public void setChildTicketPrice(String childTicketPrice) {
            this.childTicketPrice = childTicketPrice;
        }

        public void setChildtof(String childtof) {
            this.childtof = childtof;
        }

        public void setBabyTicketPrice(String babyTicketPrice) {
            this.babyTicketPrice = babyTicketPrice;
        }

        public void setBabyTof(String babyTof) {
            this.babyTof = babyTof;
        }

        public void setPrdTag(String prdTag) {
            this.prdTag = prdTag;
        }

        public void setOriginalBarePrice(Object originalBarePrice) {
            this.originalBarePrice = originalBarePrice;
        }

        public void setOriginalChildBarePrice(Object originalChildBarePrice) {
            this.originalChildBarePrice = originalChildBarePrice;
        }

        public void setOriginalBabyBarePrice(Object originalBabyBarePrice) {
            this.originalBabyBarePrice = originalBabyBarePrice;
        }

        public void setPriceTag(NewPriceTagBean priceTag) {
            this.priceTag = priceTag;
        }

        public void setArf(String arf) {
            this.arf = arf;
        }

        public void setChildArf(String childArf) {
            this.childArf = childArf;
        }

        public void setBabyArf(String babyArf) {
            this.babyArf = babyArf;
        }

        public void setBabyServiceFee(String babyServiceFee) {
            this.babyServiceFee = babyServiceFee;
        }

        public void setAddPrice(Object addPrice) {
            this.addPrice = addPrice;
        }

        public void setChildAddPrice(Object childAddPrice) {
            this.childAddPrice = childAddPrice;
        }

        public void setBabyAddPrice(Object babyAddPrice) {
            this.babyAddPrice = babyAddPrice;
        }

        /**
         * The four counts are strings with no parsing. all is not derived from the others: with
         * adult "3" and child "1" set, all stays null unless set too.
         */
        public static class NewInventoryBean implements Serializable {

            private String adult;
            private String child;
            private String baby;
            private String all;

            public String getAdult() {
                return adult;
            }

            public String getChild() {
                return child;
            }

            public String getBaby() {
                return baby;
            }

            public String getAll() {
                return all;
            }

            public void setAdult(String adult) {
                this.adult = adult;
            }

            public void setChild(String child) {
                this.child = child;
            }

            public void setBaby(String baby) {
                this.baby = baby;
            }

            public void setAll(String all) {
                this.all = all;
            }
        }

        /**
         * Holds two untyped values; each getter returns the exact object passed to its setter with
         * no conversion.
         */
        public static class NewPriceTagBean implements Serializable {

            private Object adu;
            private Object chi;

            public Object getAdu() {
                return adu;
            }

            public Object getChi() {
                return chi;
            }

            public void setAdu(Object adu) {
                this.adu = adu;
            }

            public void setChi(Object chi) {
                this.chi = chi;
            }
        }
    }

    /**
     * Repeats fields found on other beans (carrier, flightNum, cabin, price, barePrice, basePrice,
     * ticketPrice) as separate copies that this class never checks against them.
     */
    public static class NewExtInfoBean implements Serializable {

        private String qt;
        private String startTime;
        /**
         * Underscore names carry straight into the accessors, so the property is strategy_amount
         * with getStrategy_amount and setStrategy_amount. As an int it reads 0 when unset.
         */
        private int strategy_amount;
        private String flightType;
        private String wrapperId;
        private String carrier;
        /**
         * from and to are valid Java identifiers and plain strings; no route check ties them to
         * the flight bean's dpt and arr.
         */
        private String from;
        private String to;
        private String flightNum;
        /**
         * deptTime, startTime and bookingTime are unparsed strings, so comparing or ordering them
         * means comparing text unless the caller parses them.
         */
        private String deptTime;
        /**
         * Accessors keep the underscore spelling: getRy_price and setRy_price.
         */
        private String ry_price;
        private String price;
        private String barePrice;
        private String tag;
        private String clientId;
        private String cabin;
        private String basePrice;
        /**
         * policyId and policyType are stored independently; setting one does not require the
         * other.
         */
        private String policyId;
        private String policyType;
        private String ticketPrice;
        private String bookingTime;

        public String getQt() {
            return qt;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getStrategy_amount() {
            return strategy_amount;
        }

        public String getFlightType() {
            return flightType;
        }

        public String getWrapperId() {
            return wrapperId;
        }

        public String getCarrier() {
            return carrier;
        }

        public String getFrom() {
            return from;
        }

        public String getTo() {
            return to;
        }

        public String getFlightNum() {
            return flightNum;
        }

        public String getDeptTime() {
            return deptTime;
        }

        public String getRy_price() {
            return ry_price;
        }

        public String getPrice() {
            return price;
        }

        public String getBarePrice() {
            return barePrice;
        }

        public String getTag() {
            return tag;
        }

        public String getClientId() {
            return clientId;
        }

        public String getCabin() {
            return cabin;
        }

        public String getBasePrice() {
            return basePrice;
        }

        public String getPolicyId() {
            return policyId;
        }

        public String getPolicyType() {
            return policyType;
        }

        public String getTicketPrice() {
            return ticketPrice;
        }

        public String getBookingTime() {
            return bookingTime;
        }

        public void setQt(String qt) {
            this.qt = qt;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStrategy_amount(int strategy_amount) {
            this.strategy_amount = strategy_amount;
        }

        public void setFlightType(String flightType) {
            this.flightType = flightType;
        }

        public void setWrapperId(String wrapperId) {
            this.wrapperId = wrapperId;
        }

        public void setCarrier(String carrier) {
            this.carrier = carrier;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setTo(String to) {
            this.to = to;
        }

        public void setFlightNum(String flightNum) {
            this.flightNum = flightNum;
        }

        public void setDeptTime(String deptTime) {
            this.deptTime = deptTime;
        }

        public void setRy_price(String ry_price) {
            this.ry_price = ry_price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setBarePrice(String barePrice) {
            this.barePrice = barePrice;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public void setCabin(String cabin) {
            this.cabin = cabin;
        }

        public void setBasePrice(String basePrice) {
            this.basePrice = basePrice;
        }

        public void setPolicyId(String policyId) {
            this.policyId = policyId;
        }

        public void setPolicyType(String policyType) {
            this.policyType = policyType;
        }

        public void setTicketPrice(String ticketPrice) {
            this.ticketPrice = ticketPrice;
        }

        public void setBookingTime(String bookingTime) {
            this.bookingTime = bookingTime;
        }
    }

    /**
     * Mixes text fields with ints and booleans. basePrice is an int here but a String in the price
     * and ext beans, so a value such as "399.5" from those beans has no whole-number form in this
     * field without the caller rounding or truncating.
     */
    public static class NewTgqShowDataBean implements Serializable {

        private String tgqFrom;
        private String tgqPercentText;
        private String returnRule;
        private String changeRule;
        private String tgqText;
        private String tgqCabin;
        private String tgqProduct;
        private String changeText;
        private String returnText;
        private String signText;
        private String ticketTime;
        private String childTgqText;
        private String baggageText;
        /**
         * A list of per-point charges kept in the order given; nothing sorts the entries by time.
         */
        private List<NewTgqPointChargesBean> tgqPointCharges;
        private int basePrice;
        /**
         * Any int is accepted and 0 is returned when unset; no set of allowed values is enforced.
         */
        private int viewType;
        /**
         * These five booleans all read false on a fresh bean, which looks the same as explicitly
         * setting them false.
         */
        private boolean canCharge;
        private boolean canRefund;
        private boolean hasTime;
        private boolean airlineTgq;
        private boolean allowChange;

        public String getTgqFrom() {
            return tgqFrom;
        }

        public String getTgqPercentText() {
            return tgqPercentText;
        }

        public String getReturnRule() {
            return returnRule;
        }

        public String getChangeRule() {
            return changeRule;
        }

        public String getTgqText() {
            return tgqText;
        }

        public String getTgqCabin() {
            return tgqCabin;
        }

        public String getTgqProduct() {
            return tgqProduct;
        }

        public String getChangeText() {
            return changeText;
        }

        public String getReturnText() {
            return returnText;
        }

        public String getSignText() {
            return signText;
        }

        public String getTicketTime() {
            return ticketTime;
        }

        public String getChildTgqText() {
            return childTgqText;
        }

        public String getBaggageText() {
            return baggageText;
        }

        public List<NewTgqPointChargesBean> getTgqPointCharges() {
            return tgqPointCharges;
        }

        public int getBasePrice() {
            return basePrice;
        }

        public int getViewType() {
            return viewType;
        }

        public boolean isCanCharge() {
            return canCharge;
        }

        public boolean isCanRefund() {
            return canRefund;
        }

        public boolean isHasTime() {
            return hasTime;
        }

        public boolean isAirlineTgq() {
            return airlineTgq;
        }

        public boolean isAllowChange() {
            return allowChange;
        }

        public void setTgqFrom(String tgqFrom) {
            this.tgqFrom = tgqFrom;
        }

        public void setTgqPercentText(String tgqPercentText) {
            this.tgqPercentText = tgqPercentText;
        }

        public void setReturnRule(String returnRule) {
            this.returnRule = returnRule;
        }

        public void setChangeRule(String changeRule) {
            this.changeRule = changeRule;
        }

        public void setTgqText(String tgqText) {
            this.tgqText = tgqText;
        }

        public void setTgqCabin(String tgqCabin) {
            this.tgqCabin = tgqCabin;
        }

        public void setTgqProduct(String tgqProduct) {
            this.tgqProduct = tgqProduct;
        }

        public void setChangeText(String changeText) {
            this.changeText = changeText;
        }

        public void setReturnText(String returnText) {
            this.returnText = returnText;
        }

        public void setSignText(String signText) {
            this.signText = signText;
        }

        public void setTicketTime(String ticketTime) {
            this.ticketTime = ticketTime;
        }

        public void setChildTgqText(String childTgqText) {
            this.childTgqText = childTgqText;
        }

        public void setBaggageText(String baggageText) {
            this.baggageText = baggageText;
        }

        /**
         * Keeps the caller's list reference, so edits to that list after this call show through
         * getTgqPointCharges.
         */
        public void setTgqPointCharges(List<NewTgqPointChargesBean> tgqPointCharges) {
            this.tgqPointCharges = tgqPointCharges;
        }

        public void setBasePrice(int basePrice) {
            this.basePrice = basePrice;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public void setCanCharge(boolean canCharge) {
            this.canCharge = canCharge;
        }

        public void setCanRefund(boolean canRefund) {
            this.canRefund = canRefund;
        }

        public void setHasTime(boolean hasTime) {
            this.hasTime = hasTime;
        }

        public void setAirlineTgq(boolean airlineTgq) {
            this.airlineTgq = airlineTgq;
        }

        public void setAllowChange(boolean allowChange) {
            this.allowChange = allowChange;
        }

        /**
         * Static and Serializable like its container. The fee and time values are ints that read 0
         * when unset; timeText is not generated from time, so time 24 with timeText null is a
         * valid state.
         */
        public static class NewTgqPointChargesBean implements Serializable {

            private int returnFee;
            private int changeFee;
            private int time;
            private String timeText;

            public int getReturnFee() {
                return returnFee;
            }

            public int getChangeFee() {
                return changeFee;
            }

            public int getTime() {
                return time;
            }

            public String getTimeText() {
                return timeText;
            }

            public void setReturnFee(int returnFee) {
                this.returnFee = returnFee;
            }

            public void setChangeFee(int changeFee) {
                this.changeFee = changeFee;
            }

            public void setTime(int time) {
                this.time = time;
            }

            public void setTimeText(String timeText) {
                this.timeText = timeText;
            }
        }
    }

    /**
     * Field names use snake_case and the accessors copy them exactly (getCreated_at,
     * setLimit_buy_count), so renaming a field changes its bean property name.
     */
    public static class NewInsurancesBean implements Serializable {

        /**
         * created_at and updated_at are unparsed strings; nothing checks that one comes before the
         * other.
         */
        private String created_at;
        private String flight_type;
        private String insurance_company;
        private String short_name;
        private String supplier;
        private String updated_at;
        private String full_name;
        private String product_date_value;
        private String id;
        /**
         * Held as a String rather than a boolean, so callers compare text; no conversion happens
         * here.
         */
        private String online;
        /**
         * Both limits are strings, so numeric checks need the caller to parse them first.
         */
        private String limit_buy_count;
        private String limit_hour;
        private String limit_date;
        /**
         * Untyped while payment_amt is a String, so the two prices can hold values of different
         * Java types.
         */
        private Object sale_unit_price;
        private String download_url;
        private String product_code;
        private String payment_amt;
        private String product_description;
        private String product_remark;
        /**
         * child_product, insurance_type and refound_role are untyped Objects returned exactly as
         * stored.
         */
        private Object child_product;
        private Object insurance_type;
        /**
         * Accessor names follow this exact spelling, getRefound_role and setRefound_role, so
         * renaming the field renames them too.
         */
        private Object refound_role;
        private String benifit_person;

        public String getCreated_at() {
            return created_at;
        }

        public String getFlight_type() {
            return flight_type;
        }

        public String getInsurance_company() {
            return insurance_company;
        }

        public String getShort_name() {
            return short_name;
        }

        public String getSupplier() {
            return supplier;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getFull_name() {
            return full_name;
        }

        public String getProduct_date_value() {
            return product_date_value;
        }

        public String getId() {
            return id;
        }

        public String getOnline() {
            return online;
        }

        public String getLimit_buy_count() {
            return limit_buy_count;
        }

        public String getLimit_hour() {
            return limit_hour;
        }

        public String getLimit_date() {
            return limit_date;
        }

        public Object getSale_unit_price() {
            return sale_unit_price;
        }

        public String getDownload_url() {
            return download_url;
        }

        public String getProduct_code() {
            return product_code;
        }

        public String getPayment_amt() {
            return payment_amt;
        }

        public String getProduct_description() {
            return product_description;
        }

        public String getProduct_remark() {
            return product_remark;
        }

        public Object getChild_product() {
            return child_product;
        }

        public Object getInsurance_type() {
            return insurance_type;
        }

        public Object getRefound_role() {
            return refound_role;
        }

        public String getBenifit_person() {
            return benifit_person;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setFlight_type(String flight_type) {
            this.flight_type = flight_type;
        }

        public void setInsurance_company(String insurance_company) {
            this.insurance_company = insurance_company;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public void setSupplier(String supplier) {
            this.supplier = supplier;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public void setProduct_date_value(String product_date_value) {
            this.product_date_value = product_date_value;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOnline(String online) {
            this.online = online;
        }

        public void setLimit_buy_count(String limit_buy_count) {
            this.limit_buy_count = limit_buy_count;
        }

        public void setLimit_hour(String limit_hour) {
            this.limit_hour = limit_hour;
        }

        public void setLimit_date(String limit_date) {
            this.limit_date = limit_date;
        }

        public void setSale_unit_price(Object sale_unit_price) {
            this.sale_unit_price = sale_unit_price;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }

        public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }

        public void setPayment_amt(String payment_amt) {
            this.payment_amt = payment_amt;
        }

        public void setProduct_description(String product_description) {
            this.product_description = product_description;
        }

        public void setProduct_remark(String product_remark) {
            this.product_remark = product_remark;
        }

        public void setChild_product(Object child_product) {
            this.child_product = child_product;
        }

        public void setInsurance_type(Object insurance_type) {
            this.insurance_type = insurance_type;
        }

        public void setRefound_role(Object refound_role) {
            this.refound_role = refound_role;
        }

        public void setBenifit_person(String benifit_person) {
            this.benifit_person = benifit_person;
        }
    }

    /**
     * Attached to the outer entity through expressInfo; its price is an int, unlike the outer
     * String price, and reads 0 when unset.
     */
    public static class NewExpressInfoBean implements Serializable {
        private String id;
        private int price;

        public String getId() {
            return id;
        }

        public int getPrice() {
            return price;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Takes any int, including negative values; there is no range check.
         */
        public void setPrice(int price) {
            this.price = price;
        }
    }
}
