/*
 * Holds the own-side fields (birthday, gender, horoscope, birth and living province and city), the
 * partner-side birthday and gender, and a business type, chat key and _ID, all stored and returned
 * through plain accessors with no checks.
 */
package com.renberia.life.entity;

import com.android.baselibrary.entity.BaseEntity;

public class ConstellationEntity extends BaseEntity{

	/**
	 * A fixed serialVersionUID keeps serialized copies readable across compatible changes to the
	 * class; changing the number makes earlier copies fail to deserialize.
	 */
	private static final long serialVersionUID = -3968844401896338144L;
	private String _ID;
	private String businessType;
	private String chatKey;
	private String ownBirthCity;
	private String ownBirthProvince;
	/**
	 * Birthdays are primitive longs, so an unset birthday reads as 0 rather than null and can't be
	 * told apart from a real value of 0.
	 */
	private long ownBirthday;
	private String ownGender;
	private String ownHoroscope;
	private String ownLivingCity;
	private String ownLivingProvince;
	private long partnerBirthday;
	/**
	 * The partner side keeps only birthday and gender. Unlike the own side, it has no horoscope,
	 * province or city.
	 */
	private String partnerGender;

	public String getBusinessType() {
		return businessType;
	}

	public String getChatKey() {
		return chatKey;
	}

	public String getOwnBirthCity() {
		return ownBirthCity;
	}

	public String getOwnBirthProvince() {
		return ownBirthProvince;
	}

	public long getOwnBirthday() {
		return ownBirthday;
	}

	public String getOwnGender() {
		return ownGender;
	}

	public String getOwnHoroscope() {
		return ownHoroscope;
	}

	public String getOwnLivingCity() {
		return ownLivingCity;
	}

	public String getOwnLivingProvince() {
		return ownLivingProvince;
	}

	public long getPartnerBirthday() {
		return partnerBirthday;
	}

	public String getPartnerGender() {
		return partnerGender;
	}

	public String get_ID() {
		return _ID;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public void setChatKey(String chatKey) {
		this.chatKey = chatKey;
	}

	public void setOwnBirthCity(String ownBirthCity) {
		this.ownBirthCity = ownBirthCity;
	}

	public void setOwnBirthProvince(String ownBirthProvince) {
		this.ownBirthProvince = ownBirthProvince;
	}

	public void setOwnBirthday(long ownBirthday) {
		this.ownBirthday = ownBirthday;
	}

	public void setOwnGender(String ownGender) {
		this.ownGender = ownGender;
	}

	public void setOwnHoroscope(String ownHoroscope) {
		this.ownHoroscope = ownHoroscope;
	}

	public void setOwnLivingCity(String ownLivingCity) {
		this.ownLivingCity = ownLivingCity;
	}

	public void setOwnLivingProvince(String ownLivingProvince) {
		this.ownLivingProvince = ownLivingProvince;
	}

	public void setPartnerBirthday(long partnerBirthday) {
		this.partnerBirthday = partnerBirthday;
	}

	public void setPartnerGender(String partnerGender) {
		this.partnerGender = partnerGender;
	}

	public void set_ID(String id) {
		this._ID = id;
	}
}
