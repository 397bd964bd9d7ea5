/*
 * Represents one order list entry. It holds an item type fixed at construction, an int type code,
 * a general OrderBean summary and slots for air, hotel and train detail objects. The State and
 * Type interfaces hold int constants for order states and order kinds. Both sets of codes have
 * gaps, so they must be matched by value rather than used as indexes. OrderBean and its nested
 * TypeBean are serializable value holders whose getters and setters pass values through unchanged.
 */
package com.renberia.life.entity;

import com.android.baselibrary.entity.BaseEntity;

import java.io.Serializable;

public class OrderEntity extends BaseEntity {

	private static final long serialVersionUID = 7476376751308638454L;

	/**
	 * Fields declared in an interface are implicitly public static final. State values 9 and 11
	 * are not defined, so a state cannot serve as an array index, and a switch over it needs a
	 * default for unknown codes.
	 */
	public interface State {
		int unpaid = 0;
		int make_ticket = 1;
		int no_travel = 2;
		int travel = 3;
		int make_ticket_failed = 4;
		int refunding = 5;
		int refund = 6;
		int canceled = 7;
		int deal_close = 8;
		int occupy_seat = 10;
		int refunding_ticket = 12;
		int make_ticket_failed_refunding = 13;
	}

	/**
	 * Type values 11 to 14 are unassigned, so lookups must tolerate unknown codes. Nothing in this
	 * class ties these constants to the type field or to OrderBean.orderType.
	 */
	public interface Type {
		int air = 0;
		int air_return = 1;
		int train = 2;
		int hotel = 3;
		int taxi = 4;
		int mobile_charge = 5;
		int constellation_pair = 6;
		int constellation = 7;
		int delivery = 8;
		int movie = 9;
		int audio = 10;
		int food = 15;
		int driving = 16;
	}

	/**
	 * itemType is set by the constructor and can be replaced later through setItemType. It is
	 * separate from type, which defaults to 0 until set, the same value as Type.air.
	 */
	private int itemType;
	private int type;
	/**
	 * The summary and the three detail objects are all null until their setters are called, so a
	 * reader must null-check whichever one it needs.
	 */
	private OrderBean order;
	private OrderAirEntity air;
	private OrderHotelEntity hotel;
	private OrderTrainEntity train;

	/**
	 * Declaring this constructor removes the implicit no-argument constructor, so every instance
	 * must be created with an item type.
	 */
	public OrderEntity(int itemType) {
		this.itemType = itemType;
	}

	public OrderAirEntity getAir() {
		return air;
	}

	public OrderHotelEntity getHotel() {
		return hotel;
	}

	public int getItemType() {
		return itemType;
	}

	public OrderBean getOrder() {
		return order;
	}

	public OrderTrainEntity getTrain() {
		return train;
	}

	public int getType() {
		return type;
	}

	public void setAir(OrderAirEntity air) {
		this.air = air;
	}

	public void setHotel(OrderHotelEntity hotel) {
		this.hotel = hotel;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	public void setOrder(OrderBean order) {
		this.order = order;
	}

	public void setTrain(OrderTrainEntity train) {
		this.train = train;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Flat order summary. amount is an int while total is a String, so the two are not
	 * interchangeable, and total needs parsing before arithmetic.
	 */
	public static class OrderBean implements Serializable {

		private static final long serialVersionUID = -7466286612878013332L;
		/**
		 * actualId and userId are typed Object and hold whatever was stored, so callers must check
		 * the runtime type before casting.
		 */
		private Object actualId;
		private int amount;
		private String ariwayOrTrainType;
		private String arrivalAirport;
		private String arrivalCity;
		private String content;
		private String createTime;
		private String departureAirport;
		private String departureCity;
		private String endAdd;
		private String endTime;
		private String flightType;
		private String id;
		private String number;
		private String orderId;
		private int orderType;
		private String paymentId;
		private String remark;
		private String seatType;
		private String startAdd;
		private String startTime;
		/**
		 * state defaults to 0, the same value as State.unpaid, so an unset state reads as unpaid.
		 */
		private int state;
		private String stateMessage;
		private int supplyType;
		private String total;
		/**
		 * This type is a TypeBean object, not an int code like the outer type field, despite the
		 * shared name.
		 */
		private TypeBean type;
		private Object userId;

		public Object getActualId() {
			return actualId;
		}

		public int getAmount() {
			return amount;
		}

		public String getAriwayOrTrainType() {
			return ariwayOrTrainType;
		}

		public String getArrivalAirport() {
			return arrivalAirport;
		}

		public String getArrivalCity() {
			return arrivalCity;
		}

		public String getContent() {
			return content;
		}

		public String getCreateTime() {
			return createTime;
		}

		public String getDepartureAirport() {
			return departureAirport;
		}

		public String getDepartureCity() {
			return departureCity;
		}

		public String getEndAdd() {
			return endAdd;
		}

		public String getEndTime() {
			return endTime;
		}

		public String getFlightType() {
			return flightType;
		}

		public String getId() {
			return id;
		}

		public String getNumber() {
			return number;
		}

		public String getOrderId() {
			return orderId;
		}

		public int getOrderType() {
			return orderType;
		}

		public String getPaymentId() {
			return paymentId;
		}

		public String getRemark() {
			return remark;
		}

		public String getSeatType() {
			return seatType;
		}

		public String getStartAdd() {
			return startAdd;
		}

		public String getStartTime() {
			return startTime;
		}

		public int getState() {
			return state;
		}

		public String getStateMessage() {
			return stateMessage;
		}

		public int getSupplyType() {
			return supplyType;
		}

		public String getTotal() {
			return total;
		}

		public TypeBean getType() {
			return type;
		}

		public Object getUserId() {
			return userId;
		}

		public void setActualId(Object actualId) {
			this.actualId = actualId;
		}

		public void setAmount(int amount) {
			this.amount = amount;
		}

		public void setAriwayOrTrainType(String ariwayOrTrainType) {
			this.ariwayOrTrainType = ariwayOrTrainType;
		}

		public void setArrivalAirport(String arrivalAirport) {
			this.arrivalAirport = arrivalAirport;
		}

		public void setArrivalCity(String arrivalCity) {
			this.arrivalCity = arrivalCity;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public void setDepartureAirport(String departureAirport) {
			this.departureAirport = departureAirport;
		}

		public void setDepartureCity(String departureCity) {
			this.departureCity = departureCity;
		}

		public void setEndAdd(String endAdd) {
			this.endAdd = endAdd;
		}

		public void setEndTime(String endTime) {
			this.endTime = endTime;
		}

		public void setFlightType(String flightType) {
			this.flightType = flightType;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setNumber(String number) {
			this.number = number;
		}

		public void setOrderId(String orderId) {
			this.orderId = orderId;
		}

		public void setOrderType(int orderType) {
			this.orderType = orderType;
		}

		public void setPaymentId(String paymentId) {
			this.paymentId = paymentId;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}

		public void setSeatType(String seatType) {
			this.seatType = seatType;
		}

		public void setStartAdd(String startAdd) {
			this.startAdd = startAdd;
		}

		public void setStartTime(String startTime) {
			this.startTime = startTime;
		}

		public void setState(int state) {
			this.state = state;
		}

		public void setStateMessage(String stateMessage) {
			this.stateMessage = stateMessage;
		}

		public void setSupplyType(int supplyType) {
			this.supplyType = supplyType;
		}

		public void setTotal(String total) {
			this.total = total;
		}

		public void setType(TypeBean type) {
			this.type = type;
		}

		public void setUserId(Object userId) {
			this.userId = userId;
		}

		/**
		 * Four int fields with plain getters and setters; each defaults to 0 when not set.
		 */
		public static class TypeBean implements Serializable {

			private static final long serialVersionUID = -2120331647585919850L;
			private int baby;
			private int child;
			private int hotel;
			private int major;

			public int getBaby() {
				return baby;
			}

			public int getChild() {
				return child;
			}

			public int getHotel() {
				return hotel;
			}

			public int getMajor() {
				return major;
			}

			public void setBaby(int baby) {
				this.baby = baby;
			}

			public void setChild(int child) {
				this.child = child;
			}

			public void setHotel(int hotel) {
				this.hotel = hotel;
			}

			public void setMajor(int major) {
				this.major = major;
			}
		}
	}

}
