/*
 * Models a fortune-reading order. The outer entity carries the amount, status values and
 * timestamps, CreateFortuneOrderBean holds the request details, and a list of
 * FortuneDateDetailBean links each child order to its date span. The data only moves through
 * getters and setters; no method computes, validates or cross-checks anything. All three classes
 * are Serializable with fixed serialVersionUIDs, so serializing the outer entity also writes the
 * request bean and each list element.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 星座运势订单的实体
 * 
 */
public class OrderConstellationFortuneEntity implements Serializable {

	/**
	 * Changing this value stops earlier serialized instances of this class from deserializing.
	 */
	private static final long serialVersionUID = 8391258576585353668L;

	private String amount;
	/**
	 * childOrderIds is a single String, while each FortuneDateDetailBean also carries its own
	 * childOrderId; nothing here keeps the two in step.
	 */
	private String childOrderIds;
	private int countdown;
	private CreateFortuneOrderBean createFortuneOrder;
	private String createTime;
	/**
	 * Declared as the concrete ArrayList, which is itself Serializable. The getter returns this
	 * same list, so changes made by callers alter the entity.
	 */
	private ArrayList<FortuneDateDetailBean> fortuneDateDetail;
	private String orderId;
	private String orderReturnMessage;
	/**
	 * Defaults to false until setRead(true) is called.
	 */
	private boolean read;
	private int state;
	private int status;
	private int term;
	private String updateTime;
	/**
	 * userId is an int here, so it reads 0 when unset.
	 */
	private int userId;

	public String getAmount() {
		return amount;
	}

	public String getChildOrderIds() {
		return childOrderIds;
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

	public ArrayList<FortuneDateDetailBean> getFortuneDateDetail() {
		return fortuneDateDetail;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getOrderReturnMessage() {
		return orderReturnMessage;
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

	public boolean isRead() {
		return read;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setChildOrderIds(String childOrderIds) {
		this.childOrderIds = childOrderIds;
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

	public void setFortuneDateDetail(ArrayList<FortuneDateDetailBean> fortuneDateDetail) {
		this.fortuneDateDetail = fortuneDateDetail;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setOrderReturnMessage(String orderReturnMessage) {
		this.orderReturnMessage = orderReturnMessage;
	}

	public void setRead(boolean read) {
		this.read = read;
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
	 * Each element describes one child order, and the key names in the sample below match these
	 * fields one for one.
	 */
	public static class FortuneDateDetailBean implements Serializable {
		/**
		 * "beggingDate": "11-29", "childOrderId": "1811290000114641",
		 * "finishDate": "2018-12-05", "timeLong": 7
		 */
		private static final long serialVersionUID = -6094513253795137523L;

		/**
		 * beggingDate and finishDate are plain Strings with different shapes in the sample
		 * (month-day versus full year-month-day), so parsing them needs two formats.
		 */
		private String beggingDate;
		private String childOrderId;
		private String finishDate;
		/**
		 * timeLong is stored as given and never derived from the two dates.
		 */
		private int timeLong;

		public String getBeggingDate() {
			return beggingDate;
		}

		public String getChildOrderId() {
			return childOrderId;
		}

		public String getFinishDate() {
			return finishDate;
		}

		public int getTimeLong() {
			return timeLong;
		}

		public void setBeggingDate(String beggingDate) {
			this.beggingDate = beggingDate;
		}

		public void setChildOrderId(String childOrderId) {
			this.childOrderId = childOrderId;
		}

		public void setFinishDate(String finishDate) {
			this.finishDate = finishDate;
		}

		public void setTimeLong(int timeLong) {
			this.timeLong = timeLong;
		}

	}

	public static class CreateFortuneOrderBean implements Serializable {
		/**
		 * "birth": "1991-06-02", "birthLocation1": "北京", "birthLocation2": "北京",
		 * "endDate": "2018-12-21", "fortuneType": "吉祥物", "gender": 2,
		 * "liveLocation1": "北京", "liveLocation2": "北京", "startDate":
		 * "2018-12-15"
		 */
		private static final long serialVersionUID = 6681102299574491586L;

		private String birth;
		/**
		 * The two birth locations and the two live locations are independent fields; this class
		 * pairs them only by their numeric suffixes.
		 */
		private String birthLocation1;
		private String birthLocation2;
		private String endDate;
		private String fortuneType;
		/**
		 * gender is an int in this bean; the like-named bean in OrderConstellationLoversDiscEntity
		 * stores it as a String.
		 */
		private int gender;
		private String liveLocation1;
		private String liveLocation2;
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

	}

}
