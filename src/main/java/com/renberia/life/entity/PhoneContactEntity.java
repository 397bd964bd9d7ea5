/*
 * Serializable contact record with name, number, phone-type tag and pinyin forms of the name. Some
 * setters fill other fields: setName fills pinYin and pinYinList through the CallContactManager
 * singleton, and setMimeType fills tag. The convenience constructors go through those setters, so
 * the derived fields are set as they build the object.
 */
package com.renberia.life.entity;

import com.renberia.life.manager.CallContactManager;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class PhoneContactEntity implements Serializable {

	private static final long serialVersionUID = -9097834041781470402L;

	/**
	 * 显示的姓名
	 */
	private String displayName;
	/**
	 * 姓名
	 */
	private String name;
	/**
	 * 汉字转成拼音
	 */
	private String pinYin;
	/**
	 * 拼音按空格拆分后的每个音
	 */
	private List<String> pinYinList;
	/**
	 * 电话号码
	 */
	private String number;
	/**
	 * 电话号码的类型
	 */
	private String tag;

	private int mimeType;

	public static enum PhoneType {
		HOME("家庭"), WORK("工作"), TYPE_MOBILE("手机");
		private PhoneType(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		private String value;

	}
	
	/**
	 * 归属地
	 */
	private String attribution;

	public PhoneContactEntity() {
	}

	public String getAttribution() {
		return attribution;
	}

	public String getDisplayName() {
		return displayName;
	}

	public int getMimeType() {
		return mimeType;
	}

	public String getName() {
		return name;
	}

	public String getNumber() {
		return number;
	}

	public String getPinYin() {
		return pinYin;
	}

	public List<String> getPinYinList() {
		return pinYinList;
	}

	public String getTag() {
		return tag;
	}

	public void setAttribution(String attribution) {
		this.attribution = attribution;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setMimeType(int mimeType) {
		this.mimeType = mimeType;
		// Codes 1, 2 and 3 map to the labels below; for example, setMimeType(2) sets tag to "手机".
		// Any other code leaves tag unchanged, because there is no default branch.
		switch (mimeType) {
		case 1:
			this.setTag("家庭");
			break;
		case 2:
			this.setTag("手机");
			break;
		case 3:
			this.setTag("工作");
			break;
		}
	}

	public void setName(String name) {
		// The pinyin is computed before the name is stored. The split is on single spaces, so
		// "zhang san" gives ["zhang", "san"]. Arrays.asList returns a fixed-size list, so adding
		// to or removing from pinYinList throws UnsupportedOperationException.
		this.setPinYin(CallContactManager.getInstance().toPinyin(name));
		this.setPinYinList(Arrays.asList(this.getPinYin().split(" ")));
		this.name = name;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public void setPinYin(String pinYin) {
		this.pinYin = pinYin;
	}

	public void setPinYinList(List<String> pinYinList) {
		this.pinYinList = pinYinList;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public PhoneContactEntity(String name, String number) {
		super();
		this.setName(name);
		this.setNumber(number);
	}

	/**
	 * mimeType is set last, so tag is filled from the code after name and number are in place.
	 */
	public PhoneContactEntity(String name, String number, int mimeType) {
		this.setName(name);
		this.setNumber(number);
		this.setMimeType(mimeType);
	}

}
