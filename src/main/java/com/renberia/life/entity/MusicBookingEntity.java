/*
 * Holds one music purchase order as stored values: user and resource identifiers, the work's id
 * and name, quantity, integer order and goods type codes, and amount and original fee as strings.
 * Nothing is computed: amount is not derived from quantity or originalFee, and no constants here
 * define the int codes.
 */
package com.renberia.life.entity;

import java.io.Serializable;

public class MusicBookingEntity implements Serializable{
	private static final long serialVersionUID = 5203007236181666757L;
	/**
	 * amount and originalFee are text, so comparing them, for example to find a discount, needs
	 * both parsed first, and a null from an unset field must be handled.
	 */
	private String amount;
	private String goodsResId;
	private int goodsType;
	private int orderType;
	private String originalFee;
	private int quantity;
	private String sourceType;
	private String uid;
	private String workId;
	private String workName;
	public String getAmount() {
		return amount;
	}
	public String getGoodsResId() {
		return goodsResId;
	}
	public int getGoodsType() {
		return goodsType;
	}
	public int getOrderType() {
		return orderType;
	}
	public String getOriginalFee() {
		return originalFee;
	}
	public int getQuantity() {
		return quantity;
	}
	public String getSourceType() {
		return sourceType;
	}
	public String getUid() {
		return uid;
	}
	public String getWorkId() {
		return workId;
	}
	public String getWorkName() {
		return workName;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setGoodsResId(String goodsResId) {
		this.goodsResId = goodsResId;
	}
	public void setGoodsType(int goodsType) {
		this.goodsType = goodsType;
	}
	public void setOrderType(int orderType) {
		this.orderType = orderType;
	}
	public void setOriginalFee(String originalFee) {
		this.originalFee = originalFee;
	}
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public void setWorkId(String workId) {
		this.workId = workId;
	}
	public void setWorkName(String workName) {
		this.workName = workName;
	}
	
	
	

	
}
