/*
 * Holds one phone-call request as a serializable bean. It has string fields for stage, contacts,
 * card and call options, plus two nested ConditionBean filters: targetCondition and ownCondition.
 * A ConditionBean keeps paired include and exclude criteria for numbers: exact number, prefix,
 * suffix, number index, label, attribution and operator, plus an allOk flag. The string constants
 * hold the same names as those ConditionBean fields. The constructor that takes a
 * TelephoneChargeEntity fills contacts, excluded contacts and a new targetCondition from that
 * entity, and leaves everything else at its default.
 */
package com.renberia.life.entity;

import java.io.Serializable;

public class PhoneCallEntity implements Serializable {

	/**
	 * Fixed stream id; changing it makes instances serialized earlier fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 3213830449400660827L;

	/**
	 * Leaves every field null, including both conditions, so callers must null-check
	 * getTargetCondition and getOwnCondition before reading criteria.
	 */
	public PhoneCallEntity() {
	}

	private String currentStage; // current stage

	private String contacts; // 选择的联系人

	private String notContacts; // 排除的联系人

	private String card;

	private String driverPhoneNum; // 驾驶员手机号

	private String handsFree; // 是否免提

	private String wantCall; // 直接拨号

	private String alternativeTargetNum; // 被叫号段

	private String wantQuery;

	private String wantCancel;

	private String chatKey;

	private ConditionBean targetCondition; // 查询条件
	
	/**
	 * Nothing shown here fills ownCondition except its setter; the TelephoneChargeEntity
	 * constructor fills only targetCondition.
	 */
	private ConditionBean ownCondition; // 查询条件

	/**
	 * 全部命中
	 */
	public static final String ALL_OK = "allOk";
	/**
	 * 指定号码
	 */
	public static final String PHONE_NUM = "phoneNum";
	/**
	 * 排除指定号码
	 */
	public static final String NOT_PHONE_NUM = "notPhoneNum";
	/**
	 * 指定号码前缀
	 */
	public static final String PHONE_NUM_PREFIX = "phoneNumPrefix";
	/**
	 * 排除指定号码前缀
	 */
	public static final String NOT_PHONE_NUM_PREFIX = "notPhoneNumPrefix";
	/**
	 * 指定号码后缀
	 */
	public static final String PHONE_NUM_SUFFIX = "phoneNumSuffix";
	/**
	 * 排除指定号码后缀
	 */
	public static final String NOT_PHONE_NUM_SUFFIX = "notPhoneNumSuffix";
	/**
	 * 号段
	 */
	public static final String NUM_INDEX = "numIndex";
	/**
	 * 排除号段
	 */
	public static final String NOT_NUM_INDEX = "notNumIndex";
	/**
	 * 号码标签
	 */
	public static final String LABEL = "label";
	/**
	 * 排除号码标签
	 */
	public static final String NOT_LABEL = "notLabel";
	/**
	 * 归属地
	 */
	public static final String ATTRIBUTION = "attribution";
	/**
	 * 排除归属地
	 */
	public static final String NOT_ATTRIBUTION = "notAttribution";
	/**
	 * 运营商
	 */
	public static final String OPERATOR = "operator";
	/**
	 * 排除运营商
	 */
	public static final String NOT_OPERATOR = "notOperator";

	/**
	 * Static nested so it can be created without an outer instance and serialized on its own.
	 * numIndex and notNumIndex default to 0 and allOk defaults to false, so an unset bean cannot
	 * be told apart from one explicitly set to those values.
	 */
	public static class ConditionBean implements Serializable {
		private static final long serialVersionUID = 91104191067361936L;
		
		/**
		 * 全部命中
		 */
		private boolean allOk;
		/**
		 * 指定号码
		 */
		private String phoneNum;
		/**
		 * 排除指定号码
		 */
		private String notPhoneNum;
		/**
		 * 指定号码前缀
		 */
		private String phoneNumPrefix;
		/**
		 * 排除指定号码前缀
		 */
		private String notPhoneNumPrefix;
		/**
		 * 指定号码后缀
		 */
		private String phoneNumSuffix;
		/**
		 * 排除指定号码后缀
		 */
		private String notPhoneNumSuffix;
		/**
		 * 号段
		 */
		private int numIndex;
		/**
		 * 排除号段
		 */
		private int notNumIndex;
		/**
		 * 号码标签
		 */
		private String label;
		/**
		 * 排除号码标签
		 */
		private String notLabel;
		/**
		 * 归属地
		 */
		private String attribution;
		/**
		 * 排除归属地
		 */
		private String notAttribution;
		/**
		 * 运营商
		 */
		private String operator;
		/**
		 * 排除运营商
		 */
		private String notOperator;
		
		public String getAttribution() {
			return attribution;
		}
		public String getLabel() {
			return label;
		}
		public String getNotAttribution() {
			return notAttribution;
		}
		public String getNotLabel() {
			return notLabel;
		}
		public int getNotNumIndex() {
			return notNumIndex;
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
		public int getNumIndex() {
			return numIndex;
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
		public boolean isAllOk() {
			return allOk;
		}
		public void setAllOk(boolean allOk) {
			this.allOk = allOk;
		}
		public void setAttribution(String attribution) {
			this.attribution = attribution;
		}
		public void setLabel(String label) {
			this.label = label;
		}
		public void setNotAttribution(String notAttribution) {
			this.notAttribution = notAttribution;
		}
		public void setNotLabel(String notLabel) {
			this.notLabel = notLabel;
		}
		public void setNotNumIndex(int notNumIndex) {
			this.notNumIndex = notNumIndex;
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
		public void setNumIndex(int numIndex) {
			this.numIndex = numIndex;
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
	}
	
	
	public String getAlternativeTargetNum() {
		return alternativeTargetNum;
	}

	public String getCard() {
		return card;
	}

	public String getChatKey() {
		return chatKey;
	}

	public String getContacts() {
		return contacts;
	}

	public String getCurrentStage() {
		return currentStage;
	}

	public String getDriverPhoneNum() {
		return driverPhoneNum;
	}
	public String getHandsFree() {
		return handsFree;
	}
	public String getNotContacts() {
		return notContacts;
	}
	public ConditionBean getOwnCondition() {
		return ownCondition;
	}
	public ConditionBean getTargetCondition() {
		return targetCondition;
	}
	public String getWantCall() {
		return wantCall;
	}
	public String getWantCancel() {
		return wantCancel;
	}
	public String getWantQuery() {
		return wantQuery;
	}
	public void setAlternativeTargetNum(String alternativeTargetNum) {
		this.alternativeTargetNum = alternativeTargetNum;
	}
	public void setCard(String card) {
		this.card = card;
	}
	public void setChatKey(String chatKey) {
		this.chatKey = chatKey;
	}
	public void setContacts(String contacts) {
		this.contacts = contacts;
	}
	public void setCurrentStage(String currentStage) {
		this.currentStage = currentStage;
	}
	public void setDriverPhoneNum(String driverPhoneNum) {
		this.driverPhoneNum = driverPhoneNum;
	}
	public void setHandsFree(String handsFree) {
		this.handsFree = handsFree;
	}
	public void setNotContacts(String notContacts) {
		this.notContacts = notContacts;
	}
	public void setOwnCondition(ConditionBean ownCondition) {
		this.ownCondition = ownCondition;
	}
	public void setTargetCondition(ConditionBean targetCondition) {
		this.targetCondition = targetCondition;
	}
	public void setWantCall(String wantCall) {
		this.wantCall = wantCall;
	}
	public void setWantCancel(String wantCancel) {
		this.wantCancel = wantCancel;
	}
	public void setWantQuery(String wantQuery) {
		this.wantQuery = wantQuery;
	}
	
	
	/**
	 * Copies contacts, excluded contacts and ten string criteria from entity. entity must be
	 * non-null, or the first getter call throws NullPointerException. currentStage, card and the
	 * other request fields stay null, ownCondition stays null, and the copied condition keeps
	 * default attribution (null), numIndex (0) and allOk (false).
	 */
	public PhoneCallEntity(TelephoneChargeEntity entity) {
		this.setContacts(entity.getContacts());
		this.setNotContacts(entity.getNotContacts());
		
		// A new bean per construction, so two PhoneCallEntity objects built this way never share
		// one condition instance.
		ConditionBean conditionBean = new ConditionBean();
		conditionBean.setPhoneNum(entity.getPhoneNum());
		conditionBean.setNotPhoneNum(entity.getNotPhoneNum());
		conditionBean.setPhoneNumPrefix(entity.getPhoneNumPrefix());
		conditionBean.setNotPhoneNumPrefix(entity.getNotPhoneNumPrefix());
		conditionBean.setPhoneNumSuffix(entity.getPhoneNumSuffix());
		conditionBean.setNotPhoneNumSuffix(entity.getNotPhoneNumSuffix());
		conditionBean.setLabel(entity.getLabel());
		conditionBean.setNotLabel(entity.getNotLabel());
		conditionBean.setOperator(entity.getOperator());
		conditionBean.setNotOperator(entity.getNotOperator());
		
		// Attached only after all criteria are copied, so the stored condition is complete once
		// this constructor returns.
		this.setTargetCondition(conditionBean);
	}
}
