/*
 * Describes a cinema ticket order as a tree of mutable beans. The outer entity holds order,
 * timing, cinema and user fields, a nested MovieOrderReturnBean carries the purchase result and
 * messaging details, and a list of SeatBean objects gives one row and column pair per seat. Each
 * level only stores and returns values through getters and setters, with no checks. The outer
 * class and both nested beans implement Serializable, so serializing an order walks into
 * movieOrderReturn and every element of seat, and each of those objects must itself be
 * serializable at run time.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 电影订单的实体
 * 
 */
public class OrderCinemaEntity implements Serializable {
	private String actualId;
	/**
	 * amount is a double here, unlike the String totalPrice inside MovieOrderReturnBean; nothing
	 * in this class keeps the two consistent.
	 */
	private double amount;
	private String cinemaAddress;
	/**
	 * The coordinates are held as Strings, so any map or distance code must parse them and handle
	 * null when they were never set.
	 */
	private String cinemaLat;// 经纬度
	private String cinemaLng;// 经纬度
	private String cinemaPhone;// 电影院电话
	private int countdown;
	private String createTime;
	private String endTime;
	/**
	 * A boolean defaults to false, so an order whose flag was never set reads as having no failure
	 * notice.
	 */
	private boolean failureNotice;
	private String movieImg;
	private String movieLanguage;// 电影语言
	/**
	 * Null until setMovieOrderReturn is called; callers reading nested fields must check it first.
	 */
	private MovieOrderReturnBean movieOrderReturn;
	private String movieScreen;// "movieScreen": "4号厅",
	private String orderId;
	/**
	 * Declared as the List interface. The getter returns this same list object, so adding or
	 * removing seats through it changes the order, and ticketNumber is not updated to match the
	 * list size.
	 */
	private List<SeatBean> seat;
	private String startTime;
	private int state;
	private int status;
	private int term;
	/**
	 * Stored independently of seat; for example, an order with two SeatBean entries still reports
	 * whatever ticketNumber its source set.
	 */
	private int ticketNumber;// 票数
	private String updateTime;// 更新时间
	private String userId;// 用户id
	private String userPhone;// 用户手机号

	public String getActualId() {
		return actualId;
	}

	public double getAmount() {
		return amount;
	}

	public String getCinemaAddress() {
		return cinemaAddress;
	}

	public String getCinemaLat() {
		return cinemaLat;
	}

	public String getCinemaLng() {
		return cinemaLng;
	}

	public String getCinemaPhone() {
		return cinemaPhone;
	}

	public int getCountdown() {
		return countdown;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getMovieImg() {
		return movieImg;
	}

	public String getMovieLanguage() {
		return movieLanguage;
	}

	public MovieOrderReturnBean getMovieOrderReturn() {
		return movieOrderReturn;
	}

	public String getMovieScreen() {
		return movieScreen;
	}

	public String getOrderId() {
		return orderId;
	}

	public List<SeatBean> getSeat() {
		return seat;
	}

	public String getStartTime() {
		return startTime;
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

	public int getTicketNumber() {
		return ticketNumber;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserPhone() {
		return userPhone;
	}

	/**
	 * Boolean getter in the is-prefix form that the JavaBeans convention uses for boolean
	 * properties.
	 */
	public boolean isFailureNotice() {
		return failureNotice;
	}

	public void setActualId(String actualId) {
		this.actualId = actualId;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setCinemaAddress(String cinemaAddress) {
		this.cinemaAddress = cinemaAddress;
	}

	public void setCinemaLat(String cinemaLat) {
		this.cinemaLat = cinemaLat;
	}

	public void setCinemaLng(String cinemaLng) {
		this.cinemaLng = cinemaLng;
	}

	public void setCinemaPhone(String cinemaPhone) {
		this.cinemaPhone = cinemaPhone;
	}

	public void setCountdown(int countdown) {
		this.countdown = countdown;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setFailureNotice(boolean failureNotice) {
		this.failureNotice = failureNotice;
	}

	public void setMovieImg(String movieImg) {
		this.movieImg = movieImg;
	}

	public void setMovieLanguage(String movieLanguage) {
		this.movieLanguage = movieLanguage;
	}

	public void setMovieOrderReturn(MovieOrderReturnBean movieOrderReturn) {
		this.movieOrderReturn = movieOrderReturn;
	}

	public void setMovieScreen(String movieScreen) {
		this.movieScreen = movieScreen;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * Stores the reference as given, without copying, so later changes to the caller's list show
	 * through getSeat.
	 */
	public void setSeat(List<SeatBean> seat) {
		this.seat = seat;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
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

	public void setTicketNumber(int ticketNumber) {
		this.ticketNumber = ticketNumber;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	/**
	 * Static nested class, so it can be created without an outer OrderCinemaEntity instance and is
	 * serialized through its own fields.
	 */
	public static class MovieOrderReturnBean implements Serializable {
		private int buyStatus;
		private String checkCode;
		private String cinemaName;
		/**
		 * cinemaPhone also exists on the outer entity; the two are separate fields, and setting
		 * one leaves the other unchanged.
		 */
		private String cinemaPhone;
		private String movieName;
		private String seatInfo;
		private String smsContent;
		private String smsResendUrl;
		private String smsSendResult;
		/**
		 * smsSendTimes is a String, so counting sends numerically requires parsing it first.
		 */
		private String smsSendTimes;
		private String theaterInfo;
		/**
		 * Unlike the other fields here, ticketCode is an object of another entity type;
		 * serializing this bean also serializes it, so that type must be serializable or writing
		 * fails with NotSerializableException.
		 */
		private CinemaTicketEntity ticketCode;
		private String time;
		private String totalPrice;

		public int getBuyStatus() {
			return buyStatus;
		}

		public String getCheckCode() {
			return checkCode;
		}

		public String getCinemaName() {
			return cinemaName;
		}

		public String getCinemaPhone() {
			return cinemaPhone;
		}

		public String getMovieName() {
			return movieName;
		}

		public String getSeatInfo() {
			return seatInfo;
		}

		public String getSmsContent() {
			return smsContent;
		}

		public String getSmsResendUrl() {
			return smsResendUrl;
		}

		public String getSmsSendResult() {
			return smsSendResult;
		}

		public String getSmsSendTimes() {
			return smsSendTimes;
		}

		public String getTheaterInfo() {
			return theaterInfo;
		}

		public CinemaTicketEntity getTicketCode() {
			return ticketCode;
		}

		public String getTime() {
			return time;
		}

		public String getTotalPrice() {
			return totalPrice;
		}

		public void setBuyStatus(int buyStatus) {
			this.buyStatus = buyStatus;
		}

		public void setCheckCode(String checkCode) {
			this.checkCode = checkCode;
		}

		public void setCinemaName(String cinemaName) {
			this.cinemaName = cinemaName;
		}

		public void setCinemaPhone(String cinemaPhone) {
			this.cinemaPhone = cinemaPhone;
		}

		public void setMovieName(String movieName) {
			this.movieName = movieName;
		}

		public void setSeatInfo(String seatInfo) {
			this.seatInfo = seatInfo;
		}

		public void setSmsContent(String smsContent) {
			this.smsContent = smsContent;
		}

		public void setSmsResendUrl(String smsResendUrl) {
			this.smsResendUrl = smsResendUrl;
		}

		public void setSmsSendResult(String smsSendResult) {
			this.smsSendResult = smsSendResult;
		}

		public void setSmsSendTimes(String smsSendTimes) {
			this.smsSendTimes = smsSendTimes;
		}

		public void setTheaterInfo(String theaterInfo) {
			this.theaterInfo = theaterInfo;
		}

		public void setTicketCode(CinemaTicketEntity ticketCode) {
			this.ticketCode = ticketCode;
		}

		public void setTime(String time) {
			this.time = time;
		}

		public void setTotalPrice(String totalPrice) {
			this.totalPrice = totalPrice;
		}
	}

	/**
	 * 座位的信息
	 * 
	 */
	public static class SeatBean implements Serializable {

		/**
		 * Both coordinates are Strings, as in the sample beside them, so ordering seats
		 * numerically needs a parse; as text, "18" sorts before "2".
		 */
		private String col;// "col": "18",
		private String row;// "row": "1"

		public String getCol() {
			return col;
		}

		public String getRow() {
			return row;
		}

		public void setCol(String col) {
			this.col = col;
		}

		public void setRow(String row) {
			this.row = row;
		}
	}
}
