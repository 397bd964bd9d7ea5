/*
 * Holds one traveler record: the outer class wraps a single nested DataBean in its data field, and
 * TravelerListEntity reuses the same DataBean type for lists. DataBean carries an id number and id
 * type, names, birthday, contact id and phone, sex and age type, and several boolean state flags.
 * It is plain data apart from toJson and toString. The certificate constants give the integer
 * codes 1 to 8, each used once, and are declared out of numeric order.
 */
package com.renberia.life.entity;

import com.android.baselibrary.utils.GsonUtils;

import java.io.Serializable;

public class TravelerEntity extends PayloadEntity {

	/**
	 * Fixed so that serialized instances stay readable after fields are added; changing it makes
	 * earlier serialized forms fail to load.
	 */
	private static final long serialVersionUID = -3845183531777346952L;

	private DataBean data;
	/**
	 * Codes 1 to 8 each appear once in this block; keep new codes distinct, since nothing here
	 * checks for duplicates or ties these constants to DataBean.idtype.
	 */
	public static final int CERTIFICATE_HK_AND_MACAU_FROM_PASS = 5; //港澳居住证
	public static final int CERTIFICATE_TW_FROM_PASS = 6;           //台湾居住证
	public static final int CERTIFICATE_HK_AND_MACAU_PASS = 4;      //港澳通行证
	public static final int CERTIFICATE_IDENTITY_CARD = 1;          //身份证
	public static final int CERTIFICATE_MTPs = 3;                   // 台湾通行证
	public static final int CERTIFICATE_OFFICER_CARD = 7;           //军官证
	public static final int CERTIFICATE_PROTECTION = 2;             //护照
	public static final int CERTIFICATE_SOLDIER_CARD = 8;           //士兵证

	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	public static class DataBean implements Serializable {
		private static final long serialVersionUID = 710481424072522143L;
		private String birthday;
		private String contactId;
		private String idnumber;
		private String cname;
		private String contactPhone;

		/**
		 * Starts at -1 rather than Java's default 0, so a bean whose sex was never set reads -1;
		 * ageType below follows the same rule.
		 */
		private int sex = -1;
		private int idtype;
		private int ageType = -1;
		private int isAllowed = 0;
		/**
		 * Initialized to empty strings so getName and getLastName return non-null until a null is
		 * set explicitly.
		 */
		private String name = "";
		private String lastName = "";
		/**
		 * These boolean flags default to false; no other method in this class reads or changes
		 * them beyond their own getters and setters.
		 */
		private boolean isOpen;
		private boolean isChoose;
		private boolean defaultCon;
		private boolean showDefault;
		private boolean is12306Type;
		private boolean selectChildren;

		public int getAgeType() {
			return ageType;
		}

		public String getBirthday() {
			return birthday;
		}

		public String getCname() {
			return cname;
		}

		public String getContactId() {
			return contactId;
		}

		public String getContactPhone() {
			return contactPhone;
		}

		public String getIdnumber() {
			return idnumber;
		}

		public int getIdtype() {
			return idtype;
		}

		public int getIsAllowed() {
			return isAllowed;
		}

		public String getLastName() {
			return lastName;
		}

		public String getName() {
			return name;
		}

		public int getSex() {
			return sex;
		}

		public boolean isChoose() {
			return isChoose;
		}

		public boolean isDefaultCon() {
			return defaultCon;
		}

		public boolean isIs12306Type() {
			return is12306Type;
		}

		public boolean isOpen() {
			return isOpen;
		}

		public boolean isSelectChildren() {
			return selectChildren;
		}

		public boolean isShowDefault() {
			return showDefault;
		}

		public void setAgeType(int ageType) {
			this.ageType = ageType;
		}

		public void setBirthday(String birthday) {
			this.birthday = birthday;
		}

		public void setChoose(boolean choose) {
			isChoose = choose;
		}

		public void setCname(String cname) {
			this.cname = cname;
		}

		public void setContactId(String contactId) {
			this.contactId = contactId;
		}

		public void setContactPhone(String contactPhone) {
			this.contactPhone = contactPhone;
		}

		public void setDefaultCon(boolean defaultCon) {
			this.defaultCon = defaultCon;
		}

		public void setIdnumber(String idnumber) {
			this.idnumber = idnumber;
		}

		public void setIdtype(int idtype) {
			this.idtype = idtype;
		}

		public void setIs12306Type(boolean is12306Type) {
			this.is12306Type = is12306Type;
		}

		public void setIsAllowed(int isAllowed) {
			this.isAllowed = isAllowed;
		}

		public void setLastName(String lastName) {
			this.lastName = lastName;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setOpen(boolean open) {
			isOpen = open;
		}

		public void setSelectChildren(boolean selectChildren) {
			this.selectChildren = selectChildren;
		}

		public void setSex(int sex) {
			this.sex = sex;
		}

		public void setShowDefault(boolean showDefault) {
			this.showDefault = showDefault;
		}

		/**
		 * Hands this bean to GsonUtils.toJson and returns its result; the wrapping TravelerEntity
		 * is not part of the output.
		 */
		public String toJson() {
			return GsonUtils.toJson(this);
		}

		/**
		 * Lists fifteen of the seventeen instance fields; is12306Type and selectChildren are left
		 * out, so a new field must be added here by hand to show up.
		 */
		@Override
		public String toString() {
			return "DataBean{" +
					"isOpen=" + isOpen +
					", isChoose=" + isChoose +
					", defaultCon=" + defaultCon +
					", showDefault=" + showDefault +
					", birthday='" + birthday + '\'' +
					", idtype=" + idtype +
					", contactId='" + contactId + '\'' +
					", sex=" + sex +
					", ageType=" + ageType +
					", isAllowed=" + isAllowed +
					", idnumber='" + idnumber + '\'' +
					", cname='" + cname + '\'' +
					", name='" + name + '\'' +
					", lastName='" + lastName + '\'' +
					", contactPhone='" + contactPhone + '\'' +
					'}';
		}
	}
}
