/*
 * Request bodies for other purchases grouped under one BaseEntity subclass: a phone top-up order,
 * a pairing request and a fortune request. MobileOrderRequest is filled by one of two
 * constructors, from an OrderPhoneChargeEntity or from an entry picked out of a MsgEntity fee
 * list, and ConstellationFortuneRequest can be built from a ConstellationEntity;
 * ConstellationPairRequest is filled only through setters. Fields a constructor does not touch
 * keep their Java defaults, so callers must set those themselves.
 */
package com.renberia.life.entity;

import com.android.baselibrary.entity.BaseEntity;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.util.DateTimeUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class BuyOrderEntity extends BaseEntity {

    private static final long serialVersionUID = 2815315169682607602L;

    /**
     * Phone top-up order; both constructors first log the whole source object as JSON, then copy
     * values into the fields.
     */
    public static class MobileOrderRequest implements Serializable{

        private static final long serialVersionUID = 2530191464820564491L;

        private String denomination;
        /**
         * Neither constructor sets paymentType, so it stays null until setPaymentType is called.
         */
        private String paymentType;
        private String attribution;
        private String price;
        private String amount;
        private String phoneNumber;
        private String operator;

        /**
         * Calls getCreateOrder once for each copied field, so the source must have a non-null
         * create order.
         */
        public MobileOrderRequest(OrderPhoneChargeEntity orderPhoneChargeEntity) {
            LogUtil.i(GsonUtils.toJson(orderPhoneChargeEntity));
            setOperator(orderPhoneChargeEntity.getCreateOrder().getOperator());
            setPrice(orderPhoneChargeEntity.getCreateOrder().getPrice());
            setAmount(orderPhoneChargeEntity.getCreateOrder().getAmount());
            setDenomination(orderPhoneChargeEntity.getCreateOrder().getDenomination());
            setAttribution(orderPhoneChargeEntity.getCreateOrder().getAttribution());
            setPhoneNumber(orderPhoneChargeEntity.getCreateOrder().getPhoneNumber());
        }

        public String getAmount() {
            return amount;
        }

        public String getAttribution() {
            return attribution;
        }

        public String getDenomination() {
            return denomination;
        }

        public String getOperator() {
            return operator;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getPrice() {
            return price;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAttribution(String attribution) {
            this.attribution = attribution;
        }

        public void setDenomination(String denomination) {
            this.denomination = denomination;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public MobileOrderRequest(MsgEntity msgEntity) {
            LogUtil.i(GsonUtils.toJson(msgEntity));
            // moneyIndex picks the entry of the fee list whose values are copied below.
            int position = msgEntity.getData().getChargeInfo().getMoneyIndex();
            // 5555 selects the last entry of the fee list
            if (position == 5555) {
                position = msgEntity.getData().getChargeInfo().getFeeList().size() - 1;
            }
            // Clamps negative indices; with a fee list of four entries, moneyIndex -1 becomes 0, 2
            // stays 2 and 5555 becomes 3.
            if (position < 0) position = 0;
            // The chosen index must be below the fee list size, so the list must hold at least one
            // entry.
            ChargeFeeEntity chargeFeeEntity = msgEntity.getData().getChargeInfo().getFeeList().get(position);
            setOperator(chargeFeeEntity.getCompany());
            setPrice(chargeFeeEntity.getPrice());
            // The names cross over: the request amount takes the fee's user_price while
            // denomination takes the fee's amount.
            setAmount(chargeFeeEntity.getUser_price());
            setDenomination(chargeFeeEntity.getAmount());
            setAttribution(chargeFeeEntity.getProvince());
            setPhoneNumber(msgEntity.getData().getChargeInfo().getContact().getNumber());
        }

    }

    public static class ConstellationPairRequest implements Serializable{

        private static final long serialVersionUID = 5371986666219578728L;

        private ArrayList<Pair> pairOrder;

        public ArrayList<Pair> getPairOrder() {
            return pairOrder;
        }

        public void setPairOrder(ArrayList<Pair> pairOrder) {
            this.pairOrder = pairOrder;
        }

        /**
         * One person in the pairing, holding a birth string and an int gender whose encoding is
         * set by the caller.
         */
        public static class Pair implements Serializable {

            private String birth;
            private int gender;

            public Pair(String birth, int gender) {
                this.birth = birth;
                this.gender = gender;
            }

            public String getBirth() {
                return birth;
            }

            public int getGender() {
                return gender;
            }

            public void setBirth(String birth) {
                this.birth = birth;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }
        }
    }

    public static class ConstellationFortuneRequest implements Serializable{

        private static final long serialVersionUID = 5371986666219578728L;

        private String birth;
        private String fortuneType;
        private String endDate;
        private String birthLocation1;
        private String birthLocation2;
        private String liveLocation1;
        private String liveLocation2;
        private int gender;
        private String startDate;

        public String getBirth() {
            return birth;
        }

        public String getBirthLocation1() {
            return birthLocation1;
        }

        public String getBirthLocation2() {
            return birthLocation2;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getFortuneType() {
            return fortuneType;
        }

        public int getGender() {
            return gender;
        }

        public String getLiveLocation1() {
            return liveLocation1;
        }

        public String getLiveLocation2() {
            return liveLocation2;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setBirth(String birth) {
            this.birth = birth;
        }

        public void setBirthLocation1(String birthLocation1) {
            this.birthLocation1 = birthLocation1;
        }

        public void setBirthLocation2(String birthLocation2) {
            this.birthLocation2 = birthLocation2;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setFortuneType(String fortuneType) {
            this.fortuneType = fortuneType;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setLiveLocation1(String liveLocation1) {
            this.liveLocation1 = liveLocation1;
        }

        public void setLiveLocation2(String liveLocation2) {
            this.liveLocation2 = liveLocation2;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        /**
         * Leaves every field at its default for callers that fill the request through setters.
         */
        public ConstellationFortuneRequest() {
        }

        public ConstellationFortuneRequest(ConstellationEntity constellationEntity, int fortuneType) {
            // fortuneType indexes this array: 0 gives APP_SUBSCRIPTION30, 1 gives
            // APP_SUBSCRIPTION60 and 2 gives APP_SUBSCRIPTION90.
            String[] fortuneTypes = {"APP_SUBSCRIPTION30", "APP_SUBSCRIPTION60", "APP_SUBSCRIPTION90"};
            // Formats the stored birthday with the yyyy-MM-dd pattern; startDate and endDate are
            // not set here and stay null.
            setBirth(DateTimeUtil.formatMillis(constellationEntity.getOwnBirthday(), "yyyy-MM-dd"));
            // Location fields pair up as province in the 1 slot and city in the 2 slot, for both
            // birth and living place.
            setBirthLocation1(constellationEntity.getOwnBirthProvince());
            setBirthLocation2(constellationEntity.getOwnBirthCity());
            setLiveLocation1(constellationEntity.getOwnLivingProvince());
            setLiveLocation2(constellationEntity.getOwnLivingCity());
            // Any fortuneType outside 0 to 2 throws ArrayIndexOutOfBoundsException.
            setFortuneType(fortuneTypes[fortuneType]);
            // Gender becomes 1 only when the stored string equals the literal exactly and 0 for
            // any other value; the stored gender must not be null, since equals is called on it.
            setGender(constellationEntity.getOwnGender().equals("男") ? 1 : 0);
        }


    }
}
