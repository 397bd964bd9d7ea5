/*
 * Holds the detail of one flight order as a serializable value object: order and contact data,
 * amount-like values kept as strings, the itinerary with departure, arrival and stop data, a list
 * of passengers and one fare-rule object. Every field sits behind a getter and setter that store
 * and return the value unchanged. The two exceptions are the terminal getters, which turn null or
 * empty text into an empty string. The nested PassengersBean, TgqRuleBean and TgqPointChargesBean
 * follow the same pattern, and all of them implement Serializable so a whole order graph can be
 * written as one object. No setter validates or converts its input.
 */
package com.renberia.life.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class OrderDetailFlightV2Entity implements Serializable {

	/**
	 * A fixed serialVersionUID stops Java serialization from deriving one from the class shape.
	 * Adding or removing fields therefore does not by itself make previously serialized instances
	 * unreadable; change it only to break compatibility on purpose.
	 */
	private static final long serialVersionUID = -4561463768181171478L;

	/**
	 * Numeric codes such as supplyType, state, stop and term are stored as received, with no range
	 * check. An unset int reads as 0, so an absent value cannot be told apart from a real code of
	 * 0.
	 */
	private int supplyType;
	private String contactName;
	/**
	 * countdown is a plain int copied in and out; nothing here decrements it, so any ticking is up
	 * to the caller.
	 */
	private int countdown;
	private String createTime;
	private String orderId;
	/**
	 * Booleans default to false, so a missing priceChanges or share value reads the same as an
	 * explicit false.
	 */
	private boolean priceChanges;
	private int state;
	private String refundCause;
	/**
	 * amount, deliveryAmount, discount, strategyAmount and the estimate fields are Strings, not
	 * numbers. Callers must parse them and handle null or non-numeric text themselves before any
	 * arithmetic.
	 */
	private String amount;
	private String deliveryAmount;
	private String tof;
	private String arf;
	private String discount;
	private String actFlightNum;
	private int stop;
	private String flightTimes;
	/**
	 * arrTerminal and deptTerminal may hold null here; only their getters normalize it, so code
	 * reading the fields directly must not assume a non-null value.
	 */
	private String arrTerminal;
	private String stopAirport;
	private String stopCity;
	private String deptTerminal;
	private String arrCity;
	private String arrDate;
	private String arrAirport;
	private String deptAirport;
	private String deptDate;
	private String deptCity;
	private boolean share;
	private String flightCom;
	private String arrTime;
	private String deptTime;
	private String flightNum;
	private String arrAirportCode;
	private String deptAirportCode;
	private String cabinText;
	private int term;
	private String cabin;
	/**
	 * The passenger list is held by reference and stays null until set. For Java serialization to
	 * succeed, the runtime list type stored here must itself be serializable.
	 */
	private List<PassengersBean> passengers;
	private String carrier;
	private String strategyAmount;
	/**
	 * Single fare-rule object, null until set, so callers must check it before reading its flags
	 * or charge list.
	 */
	private TgqRuleBean tgqRule;
	private String estimateRefundPrice;
	private String estimateRefundFee;
	private String contactPhone;

	public String getActFlightNum() {
		return actFlightNum;
	}

	public String getAmount() {
		return amount;
	}

	public String getArf() {
		return arf;
	}

	public String getArrAirport() {
		return arrAirport;
	}

	public String getArrAirportCode() {
		return arrAirportCode;
	}

	public String getArrCity() {
		return arrCity;
	}

	public String getArrDate() {
		return arrDate;
	}

	/**
	 * Returns an empty string in place of null or empty text, so callers can concatenate or
	 * display it without a null check. For example, a null arrTerminal yields "", while "T2" comes
	 * back unchanged.
	 */
	public String getArrTerminal() {
		if (TextUtils.isEmpty(arrTerminal)) {
			return "";
		}

		return arrTerminal;
	}

	public String getArrTime() {
		return arrTime;
	}

	public String getCabin() {
		return cabin;
	}

	public String getCabinText() {
		return cabinText;
	}

	public String getCarrier() {
		return carrier;
	}

	public String getContactName() {
		return contactName;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public int getCountdown() {
		return countdown;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getDeliveryAmount() {
		return deliveryAmount;
	}

	public String getDeptAirport() {
		return deptAirport;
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

	/**
	 * Same normalization as getArrTerminal: null and "" both come back as "", and any other value
	 * is returned as stored.
	 */
	public String getDeptTerminal() {
		if (TextUtils.isEmpty(deptTerminal)) {
			return "";
		}

		return deptTerminal;
	}

	public String getDeptTime() {
		return deptTime;
	}

	public String getDiscount() {
		return discount;
	}

	public String getEstimateRefundFee() {
		return estimateRefundFee;
	}

	public String getEstimateRefundPrice() {
		return estimateRefundPrice;
	}

	public String getFlightCom() {
		return flightCom;
	}

	public String getFlightNum() {
		return flightNum;
	}

	public String getFlightTimes() {
		return flightTimes;
	}

	public String getOrderId() {
		return orderId;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through the returned list alter
	 * this order's passengers.
	 */
	public List<PassengersBean> getPassengers() {
		return passengers;
	}

	public String getRefundCause() {
		return refundCause;
	}

	public int getState() {
		return state;
	}

	public int getStop() {
		return stop;
	}

	public String getStopAirport() {
		return stopAirport;
	}

	public String getStopCity() {
		return stopCity;
	}

	public String getStrategyAmount() {
		return strategyAmount;
	}

	public int getSupplyType() {
		return supplyType;
	}

	public int getTerm() {
		return term;
	}

	public TgqRuleBean getTgqRule() {
		return tgqRule;
	}

	public String getTof() {
		return tof;
	}

	public boolean isPriceChanges() {
		return priceChanges;
	}

	public boolean isShare() {
		return share;
	}

	public void setActFlightNum(String actFlightNum) {
		this.actFlightNum = actFlightNum;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setArf(String arf) {
		this.arf = arf;
	}

	public void setArrAirport(String arrAirport) {
		this.arrAirport = arrAirport;
	}

	public void setArrAirportCode(String arrAirportCode) {
		this.arrAirportCode = arrAirportCode;
	}

	public void setArrCity(String arrCity) {
		this.arrCity = arrCity;
	}

	public void setArrDate(String arrDate) {
		this.arrDate = arrDate;
	}

	/**
	 * Accepts null or empty text without complaint, because getArrTerminal turns both into "" on
	 * the way out.
	 */
	public void setArrTerminal(String arrTerminal) {
		this.arrTerminal = arrTerminal;
	}

	public void setArrTime(String arrTime) {
		this.arrTime = arrTime;
	}

	public void setCabin(String cabin) {
		this.cabin = cabin;
	}

	public void setCabinText(String cabinText) {
		this.cabinText = cabinText;
	}

	public void setCarrier(String carrier) {
		this.carrier = carrier;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public void setCountdown(int countdown) {
		this.countdown = countdown;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setDeliveryAmount(String deliveryAmount) {
		this.deliveryAmount = deliveryAmount;
	}

	public void setDeptAirport(String deptAirport) {
		this.deptAirport = deptAirport;
	}

	public void setDeptAirportCode(String deptAirportCode) {
		this.deptAirportCode = deptAirportCode;
	}

	public void setDeptCity(String deptCity) {
		this.deptCity = deptCity;
	}

	public void setDeptDate(String deptDate) {
		this.deptDate = deptDate;
	}

	public void setDeptTerminal(String deptTerminal) {
		this.deptTerminal = deptTerminal;
	}

	public void setDeptTime(String deptTime) {
		this.deptTime = deptTime;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public void setEstimateRefundFee(String estimateRefundFee) {
		this.estimateRefundFee = estimateRefundFee;
	}

	public void setEstimateRefundPrice(String estimateRefundPrice) {
		this.estimateRefundPrice = estimateRefundPrice;
	}

	public void setFlightCom(String flightCom) {
		this.flightCom = flightCom;
	}

	public void setFlightNum(String flightNum) {
		this.flightNum = flightNum;
	}

	public void setFlightTimes(String flightTimes) {
		this.flightTimes = flightTimes;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * Stores the caller's list without copying, so the caller and this object share one list
	 * afterwards; passing null clears the passengers.
	 */
	public void setPassengers(List<PassengersBean> passengers) {
		this.passengers = passengers;
	}

	public void setPriceChanges(boolean priceChanges) {
		this.priceChanges = priceChanges;
	}

	public void setRefundCause(String refundCause) {
		this.refundCause = refundCause;
	}

	public void setShare(boolean share) {
		this.share = share;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setStop(int stop) {
		this.stop = stop;
	}

	public void setStopAirport(String stopAirport) {
		this.stopAirport = stopAirport;
	}

	public void setStopCity(String stopCity) {
		this.stopCity = stopCity;
	}

	public void setStrategyAmount(String strategyAmount) {
		this.strategyAmount = strategyAmount;
	}

	public void setSupplyType(int supplyType) {
		this.supplyType = supplyType;
	}

	public void setTerm(int term) {
		this.term = term;
	}

	public void setTgqRule(TgqRuleBean tgqRule) {
		this.tgqRule = tgqRule;
	}

	public void setTof(String tof) {
		this.tof = tof;
	}

	/**
	 * One passenger of the order: identity text, price values kept as Strings, and int codes for
	 * age type, gender and card type, all stored without validation.
	 */
	public static class PassengersBean implements Serializable {

		/**
		 * Each nested class has its own fixed serialVersionUID, because Java serialization checks
		 * the version of every class in the object graph separately.
		 */
		private static final long serialVersionUID = 5270349787031530650L;
		private String arf;
		/**
		 * ageType, gender and cardType default to 0 when absent, which is indistinguishable from a
		 * real code of 0.
		 */
		private int ageType;
		private int gender;
		private String birthday;
		private int cardType;
		/**
		 * cardNo and birthday are kept as raw text; no format is checked or masked here.
		 */
		private String cardNo;
		private String name;
		private String ticketNo;
		/**
		 * originalPrice and discountPrice are Strings like the outer amounts and need parsing
		 * before they can be compared or subtracted.
		 */
		private String originalPrice;
		private String discountPrice;
		private String tof;
		private String insuranceNo;

		public int getAgeType() {
			return ageType;
		}

		public String getArf() {
			return arf;
		}

		public String getBirthday() {
			return birthday;
		}

		public String getCardNo() {
			return cardNo;
		}

		public int getCardType() {
			return cardType;
		}

		public String getDiscountPrice() {
			return discountPrice;
		}

		public int getGender() {
			return gender;
		}

		public String getInsuranceNo() {
			return insuranceNo;
		}

		public String getName() {
			return name;
		}

		public String getOriginalPrice() {
			return originalPrice;
		}

		public String getTicketNo() {
			return ticketNo;
		}

		public String getTof() {
			return tof;
		}

		public void setAgeType(int ageType) {
			this.ageType = ageType;
		}

		public void setArf(String arf) {
			this.arf = arf;
		}

		public void setBirthday(String birthday) {
			this.birthday = birthday;
		}

		public void setCardNo(String cardNo) {
			this.cardNo = cardNo;
		}

		public void setCardType(int cardType) {
			this.cardType = cardType;
		}

		public void setDiscountPrice(String discountPrice) {
			this.discountPrice = discountPrice;
		}

		public void setGender(int gender) {
			this.gender = gender;
		}

		public void setInsuranceNo(String insuranceNo) {
			this.insuranceNo = insuranceNo;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setOriginalPrice(String originalPrice) {
			this.originalPrice = originalPrice;
		}

		public void setTicketNo(String ticketNo) {
			this.ticketNo = ticketNo;
		}

		public void setTof(String tof) {
			this.tof = tof;
		}
	}

	/**
	 * Fare-rule flags and text for the order, plus a list of point-charge entries. Nothing links
	 * the flags to the list, so a false allow flag does not empty or hide the charges.
	 */
	public static class TgqRuleBean implements Serializable {

		private static final long serialVersionUID = -781291173930350506L;
		/**
		 * All four flags default to false when absent, so an unset allowRefund reads the same as a
		 * refused refund.
		 */
		private boolean allowRefund;
		private boolean allowChange;
		private boolean allowCharge;
		private boolean airlineTgq;
		private String tgqText;
		/**
		 * Held and returned by reference, and null until set; for serialization the list
		 * implementation must be serializable.
		 */
		private List<TgqPointChargesBean> tgqPointCharges;

		public List<TgqPointChargesBean> getTgqPointCharges() {
			return tgqPointCharges;
		}

		public String getTgqText() {
			return tgqText;
		}

		public boolean isAirlineTgq() {
			return airlineTgq;
		}

		public boolean isAllowChange() {
			return allowChange;
		}

		public boolean isAllowCharge() {
			return allowCharge;
		}

		public boolean isAllowRefund() {
			return allowRefund;
		}

		public void setAirlineTgq(boolean airlineTgq) {
			this.airlineTgq = airlineTgq;
		}

		public void setAllowChange(boolean allowChange) {
			this.allowChange = allowChange;
		}

		public void setAllowCharge(boolean allowCharge) {
			this.allowCharge = allowCharge;
		}

		public void setAllowRefund(boolean allowRefund) {
			this.allowRefund = allowRefund;
		}

		public void setTgqPointCharges(List<TgqPointChargesBean> tgqPointCharges) {
			this.tgqPointCharges = tgqPointCharges;
		}

		public void setTgqText(String tgqText) {
			this.tgqText = tgqText;
		}

		/**
		 * One charge entry: int fees for return and change, a numeric time and a separate text
		 * label. Unlike the outer String amounts, these fees are ints and can be compared or
		 * summed directly.
		 */
		public static class TgqPointChargesBean implements Serializable {

			private static final long serialVersionUID = 6937276029386038064L;
			private int returnFee;
			/**
			 * time and timeText are set independently; nothing keeps the label in step with the
			 * number.
			 */
			private int time;
			private String timeText;
			private int changeFee;

			public int getChangeFee() {
				return changeFee;
			}

			public int getReturnFee() {
				return returnFee;
			}

			public int getTime() {
				return time;
			}

			public String getTimeText() {
				return timeText;
			}

			public void setChangeFee(int changeFee) {
				this.changeFee = changeFee;
			}

			public void setReturnFee(int returnFee) {
				this.returnFee = returnFee;
			}

			public void setTime(int time) {
				this.time = time;
			}

			public void setTimeText(String timeText) {
				this.timeText = timeText;
			}
		}
	}

}
