/*
 * Holds one audio order as a mutable bean. Every field is private and is read or written only
 * through a plain getter and setter, with no validation, derivation or cross-field rule. Because
 * the class implements Serializable, the whole record is written and read as one unit, and the
 * serialVersionUID below must stay fixed for stored or sent instances to load back.
 */
package com.renberia.life.entity;

import java.io.Serializable;

public class OrderAudioEntity implements Serializable{

	/**
	 * Java serialization compares this value on read; changing it makes previously serialized
	 * OrderAudioEntity objects fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 8421396485384211857L;
	/**
	 * Kept as a String, not a number, so no arithmetic or rounding happens here; callers that sum
	 * or compare amounts must parse it themselves, and an unset value is null.
	 */
	private String amount ;//支付金额
	private String workName; //漫画名
	private String actualId;
	/**
	 * int fields such as allEpisodes default to 0 until set, so a 0 cannot be told apart from a
	 * field that was never filled.
	 */
	private int allEpisodes;
	private String contactPhone;
	private int countdown;
	private String createTime;
	/**
	 * The episode bounds are Strings while allEpisodes is an int, so comparing a start or end
	 * against the total needs a parse first.
	 */
	private String endEpisode;
	private String goodsResId;
	private int goodsType; //商品类型
	/**
	 * originalFee is a double whereas amount is a String; this class never relates the two.
	 */
	private double originalFee;
	private int os;
	private int quantity;
	private String remark;
	private String showEpisodes;
	private String sourceType;
	private String startEpisode; //开始集数
	private int status;
	private String updateTime;
	private String workId;
	private String orderId;
	private int orderType;
	private int state;
	private int term;
	
	public String getActualId() {
		return actualId;
	}
	public int getAllEpisodes() {
		return allEpisodes;
	}
	public String getAmount() {
		return amount;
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
	public String getEndEpisode() {
		return endEpisode;
	}
	public String getGoodsResId() {
		return goodsResId;
	}
	public int getGoodsType() {
		return goodsType;
	}
	public String getOrderId() {
		return orderId;
	}
	public int getOrderType() {
		return orderType;
	}
	public double getOriginalFee() {
		return originalFee;
	}
	public int getOs() {
		return os;
	}
	public int getQuantity() {
		return quantity;
	}
	public String getRemark() {
		return remark;
	}
	public String getShowEpisodes() {
		return showEpisodes;
	}
	public String getSourceType() {
		return sourceType;
	}
	public String getStartEpisode() {
		return startEpisode;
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
	public String getWorkId() {
		return workId;
	}
	public String getWorkName() {
		return workName;
	}
	/**
	 * Each setter stores whatever it receives, including null or negative numbers; any range
	 * checks belong to the caller.
	 */
	public void setActualId(String actualId) {
		this.actualId = actualId;
	}
	public void setAllEpisodes(int allEpisodes) {
		this.allEpisodes = allEpisodes;
	}
	public void setAmount(String amount) {
		this.amount = amount;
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
	public void setEndEpisode(String endEpisode) {
		this.endEpisode = endEpisode;
	}
	public void setGoodsResId(String goodsResId) {
		this.goodsResId = goodsResId;
	}
	public void setGoodsType(int goodsType) {
		this.goodsType = goodsType;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public void setOrderType(int orderType) {
		this.orderType = orderType;
	}
	public void setOriginalFee(double originalFee) {
		this.originalFee = originalFee;
	}
	public void setOs(int os) {
		this.os = os;
	}
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setShowEpisodes(String showEpisodes) {
		this.showEpisodes = showEpisodes;
	}
	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}
	public void setStartEpisode(String startEpisode) {
		this.startEpisode = startEpisode;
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
	public void setWorkId(String workId) {
		this.workId = workId;
	}
	public void setWorkName(String workName) {
		this.workName = workName;
	}
	
	
}
