/*
 * Holds the state of a phone top-up exchange as a serializable bean: the target number (whole and
 * as prefix and suffix), operator, amount, contact and card, the selected indices, the current
 * stage, and confirm, cancel and repeat flags. Most fields have a twin prefixed with not, a
 * parallel set of the same names held separately, and no method links a field to its twin. Each
 * member is a plain getter or setter, so the object keeps whatever the caller last wrote.
 */
package com.renberia.life.entity;

import java.io.Serializable;

public class TelephoneChargeEntity implements Serializable {
	/**
	 * The fixed version id keeps serialized instances readable after compatible field changes;
	 * changing it makes older serialized forms unreadable.
	 */
	private static final long serialVersionUID = 238329446219939838L;
	private boolean cancelOrder;
	private String card;
	private String chatKey;
	private boolean confirmOrder;
	private String contacts;
	private String currentStage;
	private String label;
	private String money;
	private String notCard;
	private String notContacts;
	private String notLabel;
	private String notMoney;
	private String notOperator;
	private String notPhoneNum;
	private String notPhoneNumPrefix;
	private String notPhoneNumSuffix;
	/**
	 * Starts at -1 rather than 0, so an object whose index was never set differs from one set to
	 * the first position. Using -1 directly as a list index would throw, so callers need to test
	 * for it first.
	 */
	private int notRechargeMoneyIndex = -1;
	/**
	 * Unlike the int index fields, this one is a String with no -1 default, so it starts as null.
	 */
	private String notRechargeNumIndex;
	private String operator;
	private String phoneNum;
	private String phoneNumPrefix;
	private String phoneNumSuffix;
	/**
	 * queryTime and queryTimeString are stored independently. Setting one does not update the
	 * other, so a caller that changes one has to set both to keep them in step.
	 */
	private int queryTime;
	
	private String queryTimeString;
	private boolean rechargeAgain;
	/**
	 * Both selection indices default to -1 for the same reason as the not-prefixed money index.
	 */
	private int rechargeMoneyIndex = -1;
	
	private int rechargeNumIndex = -1;
	private String rechargeType;
	private boolean wantRecharge;
	
	public String getCard() {
		return card;
	}
	public String getChatKey() {
		return chatKey;
	}
	public String getContacts() {
		return contacts;
	}
	/**
	 * Returns the stage as a free string; no set of allowed stages is enforced here.
	 */
	public String getCurrentStage() {
		return currentStage;
	}
	
	public String getLabel() {
		return label;
	}
	public String getMoney() {
		return money;
	}
	public String getNotCard() {
		return notCard;
	}
	public String getNotContacts() {
		return notContacts;
	}
	public String getNotLabel() {
		return notLabel;
	}
	public String getNotMoney() {
		return notMoney;
	}
	public String getNotOperator() {
		return notOperator;
	}
	public String getNotPhoneNum() {
		return notPhoneNum;
	}
	public String getNotPhoneNumPrefix() {
		return notPhoneNumPrefix;
	}
	public String getNotPhoneNumSuffix() {
		return notPhoneNumSuffix;
	}
	public int getNotRechargeMoneyIndex() {
		return notRechargeMoneyIndex;
	}
	public String getNotRechargeNumIndex() {
		return notRechargeNumIndex;
	}
	public String getOperator() {
		return operator;
	}
	public String getPhoneNum() {
		return phoneNum;
	}
	public String getPhoneNumPrefix() {
		return phoneNumPrefix;
	}
	public String getPhoneNumSuffix() {
		return phoneNumSuffix;
	}
	public int getQueryTime() {
		return queryTime;
	}
	public String getQueryTimeString() {
		return queryTimeString;
	}
	
	public int getRechargeMoneyIndex() {
		return rechargeMoneyIndex;
	}
	public int getRechargeNumIndex() {
		return rechargeNumIndex;
	}
	public String getRechargeType() {
		return rechargeType;
	}
	/**
	 * The four boolean flags default to false and are independent, so confirmOrder and cancelOrder
	 * can both be true at once; nothing here resolves that.
	 */
	public boolean isCancelOrder() {
		return cancelOrder;
	}
	public boolean isConfirmOrder() {
		return confirmOrder;
	}
	public boolean isRechargeAgain() {
		return rechargeAgain;
	}
	public boolean isWantRecharge() {
		return wantRecharge;
	}
	public void setCancelOrder(boolean cancelOrder) {
		this.cancelOrder = cancelOrder;
	}
	public void setCard(String card) {
		this.card = card;
	}
	public void setChatKey(String chatKey) {
		this.chatKey = chatKey;
	}
	public void setConfirmOrder(boolean confirmOrder) {
		this.confirmOrder = confirmOrder;
	}
	public void setContacts(String contacts) {
		this.contacts = contacts;
	}
	public void setCurrentStage(String currentStage) {
		this.currentStage = currentStage;
	}
	
	public void setLabel(String label) {
		this.label = label;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public void setNotCard(String notCard) {
		this.notCard = notCard;
	}
	public void setNotContacts(String notContacts) {
		this.notContacts = notContacts;
	}
	public void setNotLabel(String notLabel) {
		this.notLabel = notLabel;
	}
	public void setNotMoney(String notMoney) {
		this.notMoney = notMoney;
	}
	public void setNotOperator(String notOperator) {
		this.notOperator = notOperator;
	}
	public void setNotPhoneNum(String notPhoneNum) {
		this.notPhoneNum = notPhoneNum;
	}
	public void setNotPhoneNumPrefix(String notPhoneNumPrefix) {
		this.notPhoneNumPrefix = notPhoneNumPrefix;
	}
	public void setNotPhoneNumSuffix(String notPhoneNumSuffix) {
		this.notPhoneNumSuffix = notPhoneNumSuffix;
	}
	public void setNotRechargeMoneyIndex(int notRechargeMoneyIndex) {
		this.notRechargeMoneyIndex = notRechargeMoneyIndex;
	}
	public void setNotRechargeNumIndex(String notRechargeNumIndex) {
		this.notRechargeNumIndex = notRechargeNumIndex;
	}
	public void setOperator(String operator) {
		this.operator = operator;
	}
	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}
	public void setPhoneNumPrefix(String phoneNumPrefix) {
		this.phoneNumPrefix = phoneNumPrefix;
	}
	public void setPhoneNumSuffix(String phoneNumSuffix) {
		this.phoneNumSuffix = phoneNumSuffix;
	}
	public void setQueryTime(int queryTime) {
		this.queryTime = queryTime;
	}
	public void setQueryTimeString(String queryTimeString) {
		this.queryTimeString = queryTimeString;
	}
	public void setRechargeAgain(boolean rechargeAgain) {
		this.rechargeAgain = rechargeAgain;
	}
	public void setRechargeMoneyIndex(int rechargeMoneyIndex) {
		this.rechargeMoneyIndex = rechargeMoneyIndex;
	}
	/**
	 * Accepts any int, including negatives other than -1; no range check is made against a list
	 * size.
	 */
	public void setRechargeNumIndex(int rechargeNumIndex) {
		this.rechargeNumIndex = rechargeNumIndex;
	}
	public void setRechargeType(String rechargeType) {
		this.rechargeType = rechargeType;
	}
	public void setWantRecharge(boolean wantRecharge) {
		this.wantRecharge = wantRecharge;
	}
}
