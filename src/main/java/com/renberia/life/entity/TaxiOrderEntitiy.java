/*
 * Holds one taxi order's data as a serializable bean: pickup and drop-off points, each as a name,
 * an address and a latitude/longitude pair, plus passenger details, price and time estimates, and
 * a few flags and codes. Every member is a plain getter or setter over its own field, so no call
 * order matters, and no field is checked, converted or derived from another.
 */
package com.renberia.life.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes it, and instances serialized before the change will no longer read
 * back.
 */
public class TaxiOrderEntitiy implements Serializable {
	private boolean allTaxis;
	private String cityCode;
	private String departureTime;
	/**
	 * Price and time estimates are kept as raw strings. Nothing here parses them, so their format
	 * is whatever the caller sets.
	 */
	private String estimatePrice;
	private String estimateTime;
	private String fromAddr;
	/**
	 * Coordinates default to 0.0 until set, which cannot be told apart here from a real value at
	 * latitude or longitude zero.
	 */
	private double fromLat;
	private double fromLng;
	private String fromName;
	/**
	 * Defaults to 0 when never set, and the class gives no unit for it.
	 */
	private long lastTime;
	
	private String passengerName;
	private String passengerPhone;
	private String remark;
	private int requireLevel;
	private String source;
	private String toAddr;
	private double toLat;
	private double toLng;
	private String toName;
	private int type;
	
	public String getCityCode() {
		return cityCode;
	}
	public String getDepartureTime() {
		return departureTime;
	}
	public String getEstimatePrice() {
		return estimatePrice;
	}
	public String getEstimateTime() {
		return estimateTime;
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
	public long getLastTime() {
		return lastTime;
	}
	
	public String getPassengerName() {
		return passengerName;
	}
	public String getPassengerPhone() {
		return passengerPhone;
	}
	public String getRemark() {
		return remark;
	}
	public int getRequireLevel() {
		return requireLevel;
	}
	public String getSource() {
		return source;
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
	public int getType() {
		return type;
	}
	/**
	 * The boolean property uses the is-prefix of JavaBeans naming, so tools following that
	 * convention see it as allTaxis.
	 */
	public boolean isAllTaxis() {
		return allTaxis;
	}
	public void setAllTaxis(boolean allTaxis) {
		this.allTaxis = allTaxis;
	}
	
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
	public void setDepartureTime(String departureTime) {
		this.departureTime = departureTime;
	}
	public void setEstimatePrice(String estimatePrice) {
		this.estimatePrice = estimatePrice;
	}
	public void setEstimateTime(String estimateTime) {
		this.estimateTime = estimateTime;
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
	public void setLastTime(long lastTime) {
		this.lastTime = lastTime;
	}
	public void setPassengerName(String passengerName) {
		this.passengerName = passengerName;
	}
	public void setPassengerPhone(String passengerPhone) {
		this.passengerPhone = passengerPhone;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setRequireLevel(int requireLevel) {
		this.requireLevel = requireLevel;
	}
	public void setSource(String source) {
		this.source = source;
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
	public void setType(int type) {
		this.type = type;
	}
}
