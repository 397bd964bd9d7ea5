/*
 * Holds a couples fortune order. The outer entity stores the amount, status and timing values, and
 * a nested CreateFortuneOrderBean stores the request's birth, location and date fields for both
 * people. Everything is plain getters and setters with no checks or derived values, and both the
 * class and its nested bean are Serializable, so the request is written along with the order.
 */
package com.renberia.life.entity;

import java.io.Serializable;

/**
 * 星座运势情侣配的实体
 * 
 */
public class OrderConstellationLoversDiscEntity implements Serializable {

	/**
	 * Java serialization reads this value when loading the class; altering it makes earlier
	 * serialized instances unreadable.
	 */
	private static final long serialVersionUID = 8391258576585353668L;

	/**
	 * amount is an int here, so a fractional amount cannot be stored, and 0 means either unset or
	 * a real zero.
	 */
	private int amount;
	private int countdown;
	/**
	 * Null until set. The getter returns the same bean object, so edits made through it change
	 * this order.
	 */
	private CreateFortuneOrderBean createFortuneOrder;
	private String createTime;
	private String orderId;
	private int state;
	private int status;
	private int term;
	private String updateTime;
	private int userId;
	

	public int getAmount() {
		return amount;
	}

	public int getCountdown() {
		return countdown;
	}

	public CreateFortuneOrderBean getCreateFortuneOrder() {
		return createFortuneOrder;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getOrderId() {
		return orderId;
	}

	public int getState() {
		return state;
	}

	public int getStatus() {
		return status;
	}

	public int getTerm() {
		return term;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public int getUserId() {
		return userId;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setCountdown(int countdown) {
		this.countdown = countdown;
	}

	public void setCreateFortuneOrder(CreateFortuneOrderBean createFortuneOrder) {
		this.createFortuneOrder = createFortuneOrder;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTerm(int term) {
		this.term = term;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}



	/**
	 * A distinct class from the same-named bean in OrderConstellationFortuneEntity, and the two
	 * are not interchangeable; for example, gender is a String here and an int there.
	 */
	public static class CreateFortuneOrderBean implements Serializable {
		/**
		 * "birth": "1991-06-02", "birthLocation1": "北京", "birthLocation2": "北京",
		 * "endDate": "2018-12-21", "fortuneType": "吉祥物", "gender": 2,
		 * "liveLocation1": "北京", "liveLocation2": "北京", "startDate":
		 * "2018-12-15"
		 */
		private static final long serialVersionUID = 6681102299574491586L;

		private String birth;//爱慕者的生日
		private String birthLocation1;//我的出生地市
		private String birthLocation2;//爱慕者的出生地市
		/**
		 * startDate and endDate are Strings, and nothing checks that the end date follows the
		 * start date.
		 */
		private String endDate;
		private String fortuneType;
		/**
		 * Stored as a String, so a numeric value such as 2 arrives as text and must be parsed
		 * before any numeric comparison.
		 */
		private String gender;
		private String liveLocation1;//我的居住地
		private String liveLocation2;//爱慕者的居住地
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

		public String getGender() {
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

		public void setGender(String gender) {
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
		
	}

}
