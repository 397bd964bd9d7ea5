/*
 * Refund detail for a flight order, built on BaseEntity. It has order-level fields (ids, two
 * reason texts, estimated fee and refund amount, ticket price, creation time) and a list of
 * PassengersBean. PassengersBean uses Gson's @SerializedName to bind JSON keys such as ageType,
 * cardNum, cardType and gender to fields with other names. Its getCard_no returns cardNo when
 * card_no is empty.
 */
package com.renberia.life.entity;

import android.text.TextUtils;

import com.android.baselibrary.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RefundDetailFlightEntity extends BaseEntity {

	private static final long serialVersionUID = -8578230824126279990L;

	private String id;
	/**
	 * reason and refundCause are separate fields with the same label; neither getter falls back to
	 * the other.
	 */
	private String reason; //退票原因
	private String refundCause; //退票原因
	/**
	 * The amounts are ints, so only whole numbers can be held, and nothing here works out one
	 * amount from another.
	 */
	private int preRefundFee; //预算服务费
	private int preRefundPrice; //预算退款价格
	private int ticketPrice; //机票价格
	private String orderId; //订单号
	/**
	 * A single String kept apart from the passengers list; nothing here parses it or matches it
	 * against the list.
	 */
	private String passengerIds;
	private String createAt; //创建时间
	private List<PassengersBean> passengers;


	public String getId() { return id; }
	public void setId(String id) { this.id = id; }

	public String getReason() { return reason; }
	public void setReason(String reason) { this.reason = reason; }

	public String getRefundCause() {
		return refundCause;
	}
	public void setRefundCause(String refundCause) {
		this.refundCause = refundCause;
	}

	public int getPreRefundFee() { return preRefundFee; }
	public void setPreRefundFee(int preRefundFee) { this.preRefundFee = preRefundFee; }

	public int getPreRefundPrice() { return preRefundPrice; }
	public void setPreRefundPrice(int preRefundPrice) { this.preRefundPrice = preRefundPrice; }

	public int getTicketPrice() { return ticketPrice; }
	public void setTicketPrice(int ticketPrice) { this.ticketPrice = ticketPrice; }

	public String getOrderId() { return orderId; }
	public void setOrderId(String orderId) { this.orderId = orderId; }

	public String getPassengerIds() { return passengerIds; }
	public void setPassengerIds(String passengerIds) { this.passengerIds = passengerIds; }

	public String getCreateAt() { return createAt; }
	public void setCreateAt(String createAt) { this.createAt = createAt; }

	public List<PassengersBean> getPassengers() { return passengers; }
	public void setPassengers(List<PassengersBean> passengers) { this.passengers = passengers; }


	/**
	 * Static nested and Serializable on its own; unlike the outer class, it does not extend
	 * BaseEntity.
	 */
	public static class PassengersBean implements Serializable {

		private static final long serialVersionUID = -8485469800414037837L;

		/**
		 * With this annotation Gson reads and writes the JSON key "ageType" for age_type instead
		 * of the field's own name.
		 */
		@SerializedName("ageType")
		private String age_type; //年龄类型
		private String birthday; //出生年月
		/**
		 * Bound from the key "cardNo", while card_no below is bound from "cardNum", so the card
		 * number can come from either key.
		 */
		private String cardNo;
		@SerializedName("cardNum")
		private String card_no;
		@SerializedName("cardType")
		private String card_type; //证件类型
		/**
		 * A primitive boolean, so it is false when the key is absent.
		 */
		private boolean idRefund;
		private String insuranceNo; //保险单号
		private String name; //姓名
		/**
		 * Held as a String, unlike the int amounts on the outer class.
		 */
		private String originalPrice; //原始价格
		@SerializedName("gender")
		private String sex; //性别
		private String ticketNo; //票号

		public String getAge_type() { return age_type; }
		public void setAge_type(String age_type) { this.age_type = age_type; }

		public String getBirthday() { return birthday; }
		public void setBirthday(String birthday) { this.birthday = birthday; }

		public String getCardNo() { return cardNo; }
		public void setCardNo(String cardNo) { this.cardNo = cardNo; }

		// 为空时退回到 cardNo
		public String getCard_no() {
			// TextUtils.isEmpty is true for null or a zero-length string. So if card_no is "" and
			// cardNo is "E1", the result is "E1", and if both are empty, cardNo's own value,
			// possibly null, is returned. A value of only spaces is not empty and is returned as
			// it is.
			if (TextUtils.isEmpty(card_no)) {
				return getCardNo();
			}else {
				return card_no;
			}
		}
		public void setCard_no(String card_no) { this.card_no = card_no; }

		public String getCard_type() { return card_type; }
		public void setCard_type(String card_type) { this.card_type = card_type; }

		public boolean isIdRefund() { return idRefund; }
		public void setIdRefund(boolean idRefund) { this.idRefund = idRefund; }

		public String getInsuranceNo() { return insuranceNo; }
		public void setInsuranceNo(String insuranceNo) { this.insuranceNo = insuranceNo; }

		public String getName() { return name; }
		public void setName(String name) { this.name = name; }

		public String getOriginalPrice() { return originalPrice; }
		public void setOriginalPrice(String originalPrice) { this.originalPrice = originalPrice; }

		public String getSex() { return sex; }
		public void setSex(String sex) { this.sex = sex; }

		public String getTicketNo() { return ticketNo; }
		public void setTicketNo(String ticketNo) { this.ticketNo = ticketNo; }

	}
}
