/*
 * Holds a user's wallet state: aggregate, available and blocked amounts and beans, an exchange
 * rate, auto-payment settings, and lock and password flags. Every amount, bean count, ceiling and
 * rate is a String, so any arithmetic needs the caller to parse them first, and each is null until
 * set.
 */
package com.renberia.life.entity;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the JVM derives one from the class shape and any field change
 * makes earlier serialized forms unreadable.
 */
public class WalletEntity implements Serializable {

	private String aggregateAmount;
	private String aggregateBeans;
	/**
	 * Read through getAutoPayment, not isAutoPayment, while the other boolean fields use
	 * is-prefixed getters.
	 */
	private boolean autoPayment;
	/**
	 * Kept as text alongside the autoPayment flag; this class does not compare it with
	 * availableAmount or any other field.
	 */
	private String autoPaymentCeiling;
	private boolean autoPaymentNotify;
	private String availableAmount;
	private String availableBeans;
	private String blockedAmount;
	private String blockedBeans;
	private String exchangeRate;
	private boolean locked;
	private boolean passwordExists;
	private String userId;

	public String getAggregateAmount() {
		return aggregateAmount;
	}

	public String getAggregateBeans() {
		return aggregateBeans;
	}

	public boolean getAutoPayment() {
		return autoPayment;
	}

	public String getAutoPaymentCeiling() {
		return autoPaymentCeiling;
	}

	public String getAvailableAmount() {
		return availableAmount;
	}

	public String getAvailableBeans() {
		return availableBeans;
	}

	public String getBlockedAmount() {
		return blockedAmount;
	}

	public String getBlockedBeans() {
		return blockedBeans;
	}

	public String getExchangeRate() {
		return exchangeRate;
	}

	public String getUserId() {
		return userId;
	}

	public boolean isAutoPaymentNotify() {
		return autoPaymentNotify;
	}

	public boolean isLocked() {
		return locked;
	}

	public boolean isPasswordExists() {
		return passwordExists;
	}

	public void setAggregateAmount(String aggregateAmount) {
		this.aggregateAmount = aggregateAmount;
	}

	public void setAggregateBeans(String aggregateBeans) {
		this.aggregateBeans = aggregateBeans;
	}

	public void setAutoPayment(boolean autoPayment) {
		this.autoPayment = autoPayment;
	}

	public void setAutoPaymentCeiling(String autoPaymentCeiling) {
		this.autoPaymentCeiling = autoPaymentCeiling;
	}

	public void setAutoPaymentNotify(boolean autoPaymentNotify) {
		this.autoPaymentNotify = autoPaymentNotify;
	}

	public void setAvailableAmount(String availableAmount) {
		this.availableAmount = availableAmount;
	}

	public void setAvailableBeans(String availableBeans) {
		this.availableBeans = availableBeans;
	}

	public void setBlockedAmount(String blockedAmount) {
		this.blockedAmount = blockedAmount;
	}

	public void setBlockedBeans(String blockedBeans) {
		this.blockedBeans = blockedBeans;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public void setPasswordExists(boolean passwordExists) {
		this.passwordExists = passwordExists;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
