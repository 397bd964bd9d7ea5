/*
 * Holds the data for one ride order as a mutable bean, with no validation, conversion or
 * cross-field logic. It has only the default constructor and one private field per value, and each
 * field has a plain getter and setter. Values go in only through the setters and come out through
 * the getters or through toString, which prints every field. amount, estimatePrice,
 * driverOrderCount and all the time fields are Strings, while coordinates and distance are
 * doubles, so any parsing or formatting is left to callers.
 */
package com.renberia.life.entity;

import java.io.Serializable;

/**
 * 打车订单详情 entity
 */

public class OrderTaxiDetailEntity implements Serializable {
	/**
	 * No serialVersionUID is declared, so Java serialization derives one from the class's shape.
	 * Adding, removing or retyping any field changes that id, and instances serialized before the
	 * change then fail to read back. orderId itself is null until setOrderId runs, because no
	 * constructor sets it.
	 */
	private String orderId;
	private String createTime;
	private String updateTime;
	private String estimateTime;
	/**
	 * This is a long, while OrderTaxiEntity keeps countdown as an int, so copying from this class
	 * to that one needs a narrowing cast.
	 */
	private long countdown;
	/**
	 * status and state are separate ints, and nothing here ties them together. Both read 0 when
	 * never set, so a real 0 cannot be told apart from an unset value.
	 */
	private int status;
	private int state;
	/**
	 * Stored exactly as set, with no parsing, so null or any text passes through unchanged;
	 * callers must convert it themselves before doing arithmetic.
	 */
	private String amount;
	private String orderType;
	private String insteadCall; // 代叫信息
	private String fromName;
	private String fromAddr;
	private String toName;
	private String toAddr;
	private String level;
	private String driverName;
	private String driverPhone;
	private String driverAvatar;
	private String driverOrderCount;
	private String driverLevel;
	private String driverCard; // 车牌号
	private String driverCarColor;
	private String driverCarType;
	/**
	 * Coordinate doubles default to 0.0. A pair that was never set reads back as 0.0, 0.0 rather
	 * than as missing, and no check here compares one pair with another.
	 */
	private double fromLat;
	private double fromLng;
	private double toLat;
	private double toLng;
	private double driverLat;
	private double driverLng;
	private double createLat;
	private double createLng;
	private String estimatePrice; // 预估价
	/**
	 * Plain String with no structure imposed here; whatever text is set is returned and printed
	 * unchanged.
	 */
	private String allTaxis;
	private String passengerName;
	private String passengerPhone;
	private String commonLevel; // 客服点评等级
	private String commonComment; // 客服点评内容
	private String striveTime; // 接单时间
	private String beginChargeTime;
	private String finishTime; // 完成订单时间
	private String source;
	private double passengerLat;
	private double passengerLng;
	private String emergencyHelpUrl; // 应急救援图片URL
	/**
	 * This is a String, not a boolean, so callers must compare text. Its getter is
	 * getIsEmergencyHelp, which gives a JavaBean property named isEmergencyHelp.
	 */
	private String isEmergencyHelp; // 是否需要应急救援
	private String emergencyHelpTime;
	private String departureTime; // 出发时间
	private String failureReason;//失败原因
	private String commentTime;//客服点评时间
	/**
	 * Defaults to 0.0. The setter accepts any double, including negative values and NaN.
	 */
	private double distance;
	/**
	 * false when unset. The getter uses the boolean "is" prefix, so the JavaBean property name is
	 * userDo.
	 */
	private boolean userDo; // 用车人操作异常
	// 发票开具状态
	private int invoiceState;

	/**
	 * An int, separate from the String orderType; nothing here maps one to the other, and it reads
	 * 0 until set.
	 */
	private int supplyType;//订单类型
	
	public String getAllTaxis() {
		return allTaxis;
	}

	public String getAmount() {
		return amount;
	}

	public String getBeginChargeTime() {
		return beginChargeTime;
	}

	public String getCommentTime() {
		return commentTime;
	}

	public String getCommonComment() {
		return commonComment;
	}

	public String getCommonLevel() {
		return commonLevel;
	}

	public long getCountdown() {
		return countdown;
	}

	/**
	 * Returns the stored value directly; 0.0 means either set to zero or never set.
	 */
	public double getCreateLat() {
		return createLat;
	}

	public double getCreateLng() {
		return createLng;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getDepartureTime() {
		return departureTime;
	}

	public double getDistance() {
		return distance;
	}

	public String getDriverAvatar() {
		return driverAvatar;
	}

	public String getDriverCarColor() {
		return driverCarColor;
	}

	public String getDriverCarType() {
		return driverCarType;
	}

	public String getDriverCard() {
		return driverCard;
	}

	public double getDriverLat() {
		return driverLat;
	}

	public String getDriverLevel() {
		return driverLevel;
	}

	public double getDriverLng() {
		return driverLng;
	}

	public String getDriverName() {
		return driverName;
	}

	public String getDriverOrderCount() {
		return driverOrderCount;
	}

	public String getDriverPhone() {
		return driverPhone;
	}

	public String getEmergencyHelpTime() {
		return emergencyHelpTime;
	}

	public String getEmergencyHelpUrl() {
		return emergencyHelpUrl;
	}

	public String getEstimatePrice() {
		return estimatePrice;
	}

	public String getEstimateTime() {
		return estimateTime;
	}

	public String getFailureReason() {
		return failureReason;
	}

	public String getFinishTime() {
		return finishTime;
	}

	public String getFromAddr() {
		return fromAddr;
	}

	public double getFromLat() {
		return fromLat;
	}

	public double getFromLng() {
		return fromLng;
	}

	public String getFromName() {
		return fromName;
	}

	public String getInsteadCall() {
		return insteadCall;
	}

	public int getInvoiceState() {
		return invoiceState;
	}

	/**
	 * Returns the raw text, which may be null, so a caller testing it should check for null first.
	 */
	public String getIsEmergencyHelp() {
		return isEmergencyHelp;
	}

	public String getLevel() {
		return level;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getOrderType() {
		return orderType;
	}

	public double getPassengerLat() {
		return passengerLat;
	}

	public double getPassengerLng() {
		return passengerLng;
	}

	public String getPassengerName() {
		return passengerName;
	}

	public String getPassengerPhone() {
		return passengerPhone;
	}

	public String getSource() {
		return source;
	}

	public int getState() {
		return state;
	}

	public int getStatus() {
		return status;
	}

	public String getStriveTime() {
		return striveTime;
	}

	public int getSupplyType() {
		return supplyType;
	}

	public String getToAddr() {
		return toAddr;
	}

	public double getToLat() {
		return toLat;
	}

	public double getToLng() {
		return toLng;
	}

	public String getToName() {
		return toName;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	/**
	 * Returns false both when explicitly set to false and when never set.
	 */
	public boolean isUserDo() {
		return userDo;
	}

	/**
	 * Setters store the argument unchanged, null included, and return void, so calls cannot be
	 * chained.
	 */
	public void setAllTaxis(String allTaxis) {
		this.allTaxis = allTaxis;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBeginChargeTime(String beginChargeTime) {
		this.beginChargeTime = beginChargeTime;
	}

	public void setCommentTime(String commentTime) {
		this.commentTime = commentTime;
	}

	public void setCommonComment(String commonComment) {
		this.commonComment = commonComment;
	}

	public void setCommonLevel(String commonLevel) {
		this.commonLevel = commonLevel;
	}

	/**
	 * Accepts any long, including negative values; no range is enforced.
	 */
	public void setCountdown(long countdown) {
		this.countdown = countdown;
	}

	public void setCreateLat(double createLat) {
		this.createLat = createLat;
	}

	public void setCreateLng(double createLng) {
		this.createLng = createLng;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setDepartureTime(String departureTime) {
		this.departureTime = departureTime;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	public void setDriverAvatar(String driverAvatar) {
		this.driverAvatar = driverAvatar;
	}

	public void setDriverCarColor(String driverCarColor) {
		this.driverCarColor = driverCarColor;
	}

	public void setDriverCarType(String driverCarType) {
		this.driverCarType = driverCarType;
	}

	public void setDriverCard(String driverCard) {
		this.driverCard = driverCard;
	}

	public void setDriverLat(double driverLat) {
		this.driverLat = driverLat;
	}

	public void setDriverLevel(String driverLevel) {
		this.driverLevel = driverLevel;
	}

	public void setDriverLng(double driverLng) {
		this.driverLng = driverLng;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	public void setDriverOrderCount(String driverOrderCount) {
		this.driverOrderCount = driverOrderCount;
	}

	public void setDriverPhone(String driverPhone) {
		this.driverPhone = driverPhone;
	}

	public void setEmergencyHelpTime(String emergencyHelpTime) {
		this.emergencyHelpTime = emergencyHelpTime;
	}

	public void setEmergencyHelpUrl(String emergencyHelpUrl) {
		this.emergencyHelpUrl = emergencyHelpUrl;
	}

	public void setEstimatePrice(String estimatePrice) {
		this.estimatePrice = estimatePrice;
	}

	public void setEstimateTime(String estimateTime) {
		this.estimateTime = estimateTime;
	}

	public void setFailureReason(String failureReason) {
		this.failureReason = failureReason;
	}

	public void setFinishTime(String finishTime) {
		this.finishTime = finishTime;
	}

	public void setFromAddr(String fromAddr) {
		this.fromAddr = fromAddr;
	}

	public void setFromLat(double fromLat) {
		this.fromLat = fromLat;
	}

	public void setFromLng(double fromLng) {
		this.fromLng = fromLng;
	}

	public void setFromName(String fromName) {
		this.fromName = fromName;
	}

	public void setInsteadCall(String insteadCall) {
		this.insteadCall = insteadCall;
	}

	public void setInvoiceState(int invoiceState) {
		this.invoiceState = invoiceState;
	}

	/**
	 * Stores the text as given; no normalisation of case or value happens here.
	 */
	public void setIsEmergencyHelp(String isEmergencyHelp) {
		this.isEmergencyHelp = isEmergencyHelp;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public void setPassengerLat(double passengerLat) {
		this.passengerLat = passengerLat;
	}

	public void setPassengerLng(double passengerLng) {
		this.passengerLng = passengerLng;
	}

	public void setPassengerName(String passengerName) {
		this.passengerName = passengerName;
	}

	public void setPassengerPhone(String passengerPhone) {
		this.passengerPhone = passengerPhone;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setState(int state) {
		this.state = state;
	}

	/**
	 * No check against state happens here, so the two ints can hold any combination.
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	public void setStriveTime(String striveTime) {
		this.striveTime = striveTime;
	}

	public void setSupplyType(int supplyType) {
		this.supplyType = supplyType;
	}

	public void setToAddr(String toAddr) {
		this.toAddr = toAddr;
	}

	public void setToLat(double toLat) {
		this.toLat = toLat;
	}

	public void setToLng(double toLng) {
		this.toLng = toLng;
	}

	public void setToName(String toName) {
		this.toName = toName;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * Overwrites the flag unconditionally; there is no way to tell a default false from one that
	 * was set.
	 */
	public void setUserDo(boolean userDo) {
		this.userDo = userDo;
	}

	@Override
	public String toString() {
		// Fields appear in declaration order. String fields are wrapped in single quotes, so a
		// null String prints as 'null' and looks the same as the text "null". Numbers and booleans
		// print unquoted, for example fromLat=0.0 and userDo=false. Every field appears, including
		// passengerPhone and driverPhone. A newly added field shows up here only if it is added to
		// this chain by hand.
		return "OrderTaxiDetailEntity{" +
				"orderId='" + orderId + '\'' +
				", createTime='" + createTime + '\'' +
				", updateTime='" + updateTime + '\'' +
				", estimateTime='" + estimateTime + '\'' +
				", countdown=" + countdown +
				", status=" + status +
				", state=" + state +
				", amount='" + amount + '\'' +
				", orderType='" + orderType + '\'' +
				", insteadCall='" + insteadCall + '\'' +
				", fromName='" + fromName + '\'' +
				", fromAddr='" + fromAddr + '\'' +
				", toName='" + toName + '\'' +
				", toAddr='" + toAddr + '\'' +
				", level='" + level + '\'' +
				", driverName='" + driverName + '\'' +
				", driverPhone='" + driverPhone + '\'' +
				", driverAvatar='" + driverAvatar + '\'' +
				", driverOrderCount='" + driverOrderCount + '\'' +
				", driverLevel='" + driverLevel + '\'' +
				", driverCard='" + driverCard + '\'' +
				", driverCarColor='" + driverCarColor + '\'' +
				", driverCarType='" + driverCarType + '\'' +
				", fromLat=" + fromLat +
				", fromLng=" + fromLng +
				", toLat=" + toLat +
				", toLng=" + toLng +
				", driverLat=" + driverLat +
				", driverLng=" + driverLng +
				", createLat=" + createLat +
				", createLng=" + createLng +
				", estimatePrice='" + estimatePrice + '\'' +
				", allTaxis='" + allTaxis + '\'' +
				", passengerName='" + passengerName + '\'' +
				", passengerPhone='" + passengerPhone + '\'' +
				", commonLevel='" + commonLevel + '\'' +
				", commonComment='" + commonComment + '\'' +
				", striveTime='" + striveTime + '\'' +
				", beginChargeTime='" + beginChargeTime + '\'' +
				", finishTime='" + finishTime + '\'' +
				", source='" + source + '\'' +
				", passengerLat=" + passengerLat +
				", passengerLng=" + passengerLng +
				", emergencyHelpUrl='" + emergencyHelpUrl + '\'' +
				", isEmergencyHelp='" + isEmergencyHelp + '\'' +
				", emergencyHelpTime='" + emergencyHelpTime + '\'' +
				", departureTime='" + departureTime + '\'' +
				", failureReason='" + failureReason + '\'' +
				", commentTime='" + commentTime + '\'' +
				", distance=" + distance +
				", userDo=" + userDo +
				", invoiceState=" + invoiceState +
				", supplyType=" + supplyType +
				'}';
	}
}
