/*
 * Holds one ride order as a serializable mutable bean with a few order-level values of its own
 * plus a nested TaxiOrderReturnBean. The nested bean carries a wider set of order values under
 * snake_case names. Both classes are plain field holders: values go in through setters and come
 * out through getters, with no validation, defaults or links between fields. The outer object
 * holds only a reference to the nested bean, so the two are filled and read separately, and that
 * reference is null until setTaxiOrderReturn is called.
 */
package com.renberia.life.entity;

import java.io.Serializable;

/**
 * 用车订单
 */

public class OrderTaxiEntity implements Serializable{
	/**
	 * A fixed id keeps the serialized form stable when fields are added. Under Java serialization,
	 * a field added later reads as its default (null, 0 or false) from older data instead of
	 * failing. Changing a field's type still breaks reading.
	 */
	private static final long serialVersionUID = 2999992917354028307L;

	// 订单状态
	private int status;
	// 订单ID
	private String orderId;
	// 实际的订单号
	private String actualId;

	/**
	 * Kept as text with no parsing, so the format is whatever the caller supplied.
	 */
	private String estimateTime; // 预计时间
	private double distance; // 用车距离
	// 传递订单的 Bean
	private TaxiOrderReturnBean taxiOrderReturn;
	// 返回的轮询时间
	private long term;
	/**
	 * An int, while OrderTaxiDetailEntity uses a long. Copying a large value across wraps: (int)
	 * 2147483648L gives -2147483648.
	 */
	private int countdown; // 倒计时
	// 创建时间
	private String createTime;
	// 点评
	private String comment;
	// 评分
	private int score;
	// 更新时间
	private String updateTime;
	// 点评时间
	private String commentTime;
	// 用车人操作异常
	private boolean userDo;
	// 用户 ID
	private String userId;

	/**
	 * A static nested class, so it can be created without an outer instance. It is Serializable
	 * but declares no serialVersionUID, so its id is computed from its own fields. The outer
	 * class's fixed id does not cover it, and changing its fields breaks reading stored outer
	 * objects that hold a non-null bean.
	 */
	public static class TaxiOrderReturnBean implements Serializable {
		/**
		 * The snake_case field names carry into the accessors. JavaBean introspection turns
		 * getCreated_at into the property created_at, so any name-based mapping sees these
		 * snake_case names, unlike the camelCase names in OrderTaxiDetailEntity.
		 */
		private String amount;
		private String created_at;
		private String departure_time;
		/**
		 * dlat, dlng, flat, flng, tlat and tlng are doubles that default to 0.0, so an unset pair
		 * cannot be told apart from a real 0.0, 0.0.
		 */
		private double dlat;
		private double dlng;
		private String driver_avatar;
		private String driver_car_color;
		private String driver_car_type;
		private String driver_card;
		private String driver_level;
		private String driver_name;
		private String driver_order_count;
		private String driver_phone;
		private String estimate_price;
		private double flat;
		private double flng;
		private String from;
		private String from_detail;
		private String insured;
		private String insured_name;
		private String level;
		private String no;
		private String order_and_strive_time_diff;
		private String order_type;
		private String out_source_no;
		private String passenger_name;
		private String passenger_phone;
		private String source;
		/**
		 * state is an int and state_name is a separate String. Nothing here keeps them consistent,
		 * and state reads 0 until set.
		 */
		private int state;
		private String state_name;
		private String strive_time;
		private double tlat;
		private double tlng;
		private String to;
		private String to_detail;

		/**
		 * Getters return the stored field directly, with no default substituted for null.
		 */
		public String getAmount() {
			return amount;
		}

		public String getCreated_at() {
			return created_at;
		}

		public String getDeparture_time() {
			return departure_time;
		}

		public double getDlat() {
			return dlat;
		}

		public double getDlng() {
			return dlng;
		}

		public String getDriver_avatar() {
			return driver_avatar;
		}

		public String getDriver_car_color() {
			return driver_car_color;
		}

		public String getDriver_car_type() {
			return driver_car_type;
		}

		public String getDriver_card() {
			return driver_card;
		}

		public String getDriver_level() {
			return driver_level;
		}

		public String getDriver_name() {
			return driver_name;
		}

		public String getDriver_order_count() {
			return driver_order_count;
		}

		public String getDriver_phone() {
			return driver_phone;
		}

		public String getEstimate_price() {
			return estimate_price;
		}

		public double getFlat() {
			return flat;
		}

		public double getFlng() {
			return flng;
		}

		public String getFrom() {
			return from;
		}

		public String getFrom_detail() {
			return from_detail;
		}

		public String getInsured() {
			return insured;
		}

		public String getInsured_name() {
			return insured_name;
		}

		public String getLevel() {
			return level;
		}

		public String getNo() {
			return no;
		}

		public String getOrder_and_strive_time_diff() {
			return order_and_strive_time_diff;
		}

		public String getOrder_type() {
			return order_type;
		}

		public String getOut_source_no() {
			return out_source_no;
		}

		public String getPassenger_name() {
			return passenger_name;
		}

		public String getPassenger_phone() {
			return passenger_phone;
		}

		public String getSource() {
			return source;
		}

		public int getState() {
			return state;
		}

		public String getState_name() {
			return state_name;
		}

		public String getStrive_time() {
			return strive_time;
		}

		public double getTlat() {
			return tlat;
		}

		public double getTlng() {
			return tlng;
		}

		public String getTo() {
			return to;
		}

		public String getTo_detail() {
			return to_detail;
		}

		/**
		 * Setters store the argument unchanged, null included, with no format or range check.
		 */
		public void setAmount(String amount) {
			this.amount = amount;
		}

		public void setCreated_at(String created_at) {
			this.created_at = created_at;
		}

		public void setDeparture_time(String departure_time) {
			this.departure_time = departure_time;
		}

		public void setDlat(double dlat) {
			this.dlat = dlat;
		}

		public void setDlng(double dlng) {
			this.dlng = dlng;
		}

		public void setDriver_avatar(String driver_avatar) {
			this.driver_avatar = driver_avatar;
		}

		public void setDriver_car_color(String driver_car_color) {
			this.driver_car_color = driver_car_color;
		}

		public void setDriver_car_type(String driver_car_type) {
			this.driver_car_type = driver_car_type;
		}

		public void setDriver_card(String driver_card) {
			this.driver_card = driver_card;
		}

		public void setDriver_level(String driver_level) {
			this.driver_level = driver_level;
		}

		public void setDriver_name(String driver_name) {
			this.driver_name = driver_name;
		}

		public void setDriver_order_count(String driver_order_count) {
			this.driver_order_count = driver_order_count;
		}

		public void setDriver_phone(String driver_phone) {
			this.driver_phone = driver_phone;
		}

		public void setEstimate_price(String estimate_price) {
			this.estimate_price = estimate_price;
		}

		public void setFlat(double flat) {
			this.flat = flat;
		}

		public void setFlng(double flng) {
			this.flng = flng;
		}

		public void setFrom(String from) {
			this.from = from;
		}

		public void setFrom_detail(String from_detail) {
			this.from_detail = from_detail;
		}

		public void setInsured(String insured) {
			this.insured = insured;
		}

		public void setInsured_name(String insured_name) {
			this.insured_name = insured_name;
		}

		public void setLevel(String level) {
			this.level = level;
		}

		public void setNo(String no) {
			this.no = no;
		}

		public void setOrder_and_strive_time_diff(String order_and_strive_time_diff) {
			this.order_and_strive_time_diff = order_and_strive_time_diff;
		}

		public void setOrder_type(String order_type) {
			this.order_type = order_type;
		}

		public void setOut_source_no(String out_source_no) {
			this.out_source_no = out_source_no;
		}

		public void setPassenger_name(String passenger_name) {
			this.passenger_name = passenger_name;
		}

		public void setPassenger_phone(String passenger_phone) {
			this.passenger_phone = passenger_phone;
		}

		public void setSource(String source) {
			this.source = source;
		}

		/**
		 * Any int is accepted, and state_name is left untouched.
		 */
		public void setState(int state) {
			this.state = state;
		}

		public void setState_name(String state_name) {
			this.state_name = state_name;
		}

		public void setStrive_time(String strive_time) {
			this.strive_time = strive_time;
		}

		public void setTlat(double tlat) {
			this.tlat = tlat;
		}

		public void setTlng(double tlng) {
			this.tlng = tlng;
		}

		public void setTo(String to) {
			this.to = to;
		}

		public void setTo_detail(String to_detail) {
			this.to_detail = to_detail;
		}
	}


	public String getActualId() {
		return actualId;
	}

	public String getComment() {
		return comment;
	}

	public String getCommentTime() {
		return commentTime;
	}

	public int getCountdown() {
		return countdown;
	}

	public String getCreateTime() {
		return createTime;
	}

	public double getDistance() {
		return distance;
	}

	public String getEstimateTime() {
		return estimateTime;
	}

	public String getOrderId() {
		return orderId;
	}

	public int getScore() {
		return score;
	}

	public int getStatus() {
		return status;
	}

	/**
	 * Returns the held reference itself, not a copy, so changes made through it show up in this
	 * entity. It returns null if setTaxiOrderReturn was never called.
	 */
	public TaxiOrderReturnBean getTaxiOrderReturn() {
		return taxiOrderReturn;
	}

	/**
	 * A long, while countdown is an int. The two are independent fields, and nothing here derives
	 * one from the other.
	 */
	public long getTerm() {
		return term;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public String getUserId() {
		return userId;
	}

	public boolean isUserDo() {
		return userDo;
	}

	public void setActualId(String actualId) {
		this.actualId = actualId;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setCommentTime(String commentTime) {
		this.commentTime = commentTime;
	}

	public void setCountdown(int countdown) {
		this.countdown = countdown;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	public void setEstimateTime(String estimateTime) {
		this.estimateTime = estimateTime;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * Keeps the caller's object by reference, so the caller's later changes to it are visible
	 * here. Passing null clears the nested bean.
	 */
	public void setTaxiOrderReturn(TaxiOrderReturnBean taxiOrderReturn) {
		this.taxiOrderReturn = taxiOrderReturn;
	}

	public void setTerm(long term) {
		this.term = term;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * Overwrites the flag; isUserDo returns false both for this set to false and for never set.
	 */
	public void setUserDo(boolean userDo) {
		this.userDo = userDo;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
