/*
 * Models a user: the outer entity carries an int type, a raw string payload and a DataBean with
 * the user's profile, tokens, settings and 12306 account state. DataBean is mostly plain getters
 * and setters. isNewUser is the exception, since it combines the stored newUser flag with a flag
 * read from SPUtils under the key GiftEnd. Both nested classes are Serializable with fixed
 * serialVersionUID values.
 */
package com.renberia.life.entity;

import com.android.baselibrary.entity.BaseEntity;
import com.android.baselibrary.utils.SPUtils;
import com.renberia.life.common.User;

import java.io.Serializable;
import java.util.List;

public class UserEntity extends BaseEntity implements Serializable {

	private static final long serialVersionUID = -309236682069005604L;
	private int type;
	/**
	 * Held as a raw String, not as the nested Payload type; nothing in this class converts between
	 * the two.
	 */
	private String payload;

	private DataBean data;


	public DataBean getData() {
		return data;
	}

	public String getPayload() {
		return payload;
	}

	public int getType() {
		return type;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	public void setPayload(String payload) {
		this.payload = payload;
	}

	public void setType(int type) {
		this.type = type;
	}


	/**
	 * Starts with mode NORMAL and voice true; every other field keeps Java's default (null, false
	 * or 0) until set.
	 */
	public static class DataBean implements Serializable {
		private static final long serialVersionUID = 6133565340690680056L;

		private String id;

		private String infoId;
		private String nickName;
		/**
		 * Null until set; the setter stores the caller's list reference as is, so later changes to
		 * that list show through getLinkMansId.
		 */
		private List<String> linkMansId;
		private String userPhone;
		private String username;
		private String accessToken;
		private String refreshToken;
		/**
		 * Stored as a long with no unit fixed here; nothing in this class compares it against the
		 * current time.
		 */
		private long expire;
		/**
		 * Defaults to User.Mode.NORMAL so getMode returns non-null until null is set explicitly.
		 */
		private User.Mode mode = User.Mode.NORMAL;
		/**
		 * Defaults to true, unlike the other boolean fields here, which start false.
		 */
		private boolean voice = true;
		/**
		 * 12306账号名称
		 */
		private String account12306;
		/**
		 * 是否已验证12306账号登录
		 */
		private boolean isLogin12306;
		/**
		 * 登录12306账号时间
		 */
		private long loginTime12306;
		/**
		 * 账号密码
		 */
		private String accountPassword12306;
		/**
		 * 是否已实名验证
		 */
		private boolean isVerification12306;
		private String contactName;//紧急联系人
		private String contactPhone;//紧急联系人手机号
		private boolean refreshing;
		private boolean appActivated;//是否已经激活程序
		private String photoName;//头像
		private String tokenType;
		private boolean newUser;
		private String phonePrefix;

		public String getAccessToken() {
			return accessToken;
		}

		public String getAccount12306() {
			return account12306;
		}

		public String getAccountPassword12306() {
			return accountPassword12306;
		}

		public String getContactName() {
			return contactName;
		}

		public String getContactPhone() {
			return contactPhone;
		}

		public long getExpire() {
			return expire;
		}

		public String getId() {
			return id;
		}

		public String getInfoId() {
			return infoId;
		}

		public List<String> getLinkMansId() {
			return linkMansId;
		}

		public long getLoginTime12306() {
			return loginTime12306;
		}

		public User.Mode getMode() {
			return mode;
		}

		public String getNickName() {
			return nickName;
		}

		public String getPhonePrefix() {
			return phonePrefix;
		}

		public String getPhotoName() {
			return photoName;
		}

		public String getRefreshToken() {
			return refreshToken;
		}

		public String getTokenType() {
			return tokenType;
		}

		public String getUserPhone() {
			return userPhone;
		}

		public String getUsername() {
			return username;
		}

		public boolean isAppActivated() {
			return appActivated;
		}

		public boolean isLogin12306() {
			return isLogin12306;
		}

		/**
		 * Returns true only when newUser is true and the GiftEnd preference is false or absent,
		 * since SPUtils.getBoolean is given false as its default. For example, newUser true with
		 * no GiftEnd stored yields true; once GiftEnd is stored as true it yields false. When
		 * newUser is false the preference is never read.
		 */
		public boolean isNewUser() {
			if (newUser) {//判断是不是真的是新用户
				boolean giftEnd = SPUtils.getBoolean("GiftEnd", false);
				return !giftEnd;
			}
			return false;
		}

		public boolean isRefreshing() {
			return refreshing;
		}

		public boolean isVerification12306() {
			return isVerification12306;
		}

		public boolean isVoice() {
			return voice;
		}

		public void setAccessToken(String accessToken) {
			this.accessToken = accessToken;
		}

		public void setAccount12306(String account12306) {
			this.account12306 = account12306;
		}

		public void setAccountPassword12306(String accountPassword12306) {
			this.accountPassword12306 = accountPassword12306;
		}

		public void setAppActivated(boolean appActivated) {
			this.appActivated = appActivated;
		}

		public void setContactName(String contactName) {
			this.contactName = contactName;
		}

		public void setContactPhone(String contactPhone) {
			this.contactPhone = contactPhone;
		}

		public void setExpire(long expire) {
			this.expire = expire;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setInfoId(String infoId) {
			this.infoId = infoId;
		}

		public void setLinkMansId(List<String> linkMansId) {
			this.linkMansId = linkMansId;
		}

		public void setLogin12306(boolean login12306) {
			isLogin12306 = login12306;
		}

		public void setLoginTime12306(long loginTime12306) {
			this.loginTime12306 = loginTime12306;
		}

		public void setMode(User.Mode mode) {
			this.mode = mode;
		}

		/**
		 * Stores the raw flag; isNewUser, not this field alone, decides what callers see.
		 */
		public void setNewUser(boolean newUser) {
			this.newUser = newUser;
		}

		public void setNickName(String nickName) {
			this.nickName = nickName;
		}

		public void setPhonePrefix(String phonePrefix) {
			this.phonePrefix = phonePrefix;
		}

		public void setPhotoName(String photoName) {
			this.photoName = photoName;
		}

		public void setRefreshToken(String refreshToken) {
			this.refreshToken = refreshToken;
		}

		public void setRefreshing(boolean refreshing) {
			this.refreshing = refreshing;
		}

		public void setTokenType(String tokenType) {
			this.tokenType = tokenType;
		}

		public void setUserPhone(String userPhone) {
			this.userPhone = userPhone;
		}

		public void setUsername(String username) {
			this.username = username;
		}

		public void setVerification12306(boolean verification12306) {
			isVerification12306 = verification12306;
		}

		public void setVoice(boolean voice) {
			this.voice = voice;
		}

		/**
		 * Prints sixteen of DataBean's twenty-four fields; the five 12306 fields, tokenType,
		 * newUser and phonePrefix are left out, so new fields must be added here by hand to
		 * appear.
		 */
		@Override
		public String toString() {
			return "DataBean{" +
					"id='" + id + '\'' +
					", infoId='" + infoId + '\'' +
					", nickName='" + nickName + '\'' +
					", linkMansId=" + linkMansId +
					", userPhone='" + userPhone + '\'' +
					", username='" + username + '\'' +
					", accessToken='" + accessToken + '\'' +
					", refreshToken='" + refreshToken + '\'' +
					", expire=" + expire +
					", mode=" + mode +
					", voice=" + voice +
					", contactName='" + contactName + '\'' +
					", contactPhone='" + contactPhone + '\'' +
					", refreshing=" + refreshing +
					", appActivated=" + appActivated +
					", photoName='" + photoName + '\'' +
					'}';
		}
	}

	/**
	 * Holds seven fields that mirror DataBean's infoId, nickName, linkMansId, userPhone, newUser,
	 * photoName and phonePrefix; its isNewUser returns the stored flag without the GiftEnd check.
	 */
	public static class Payload implements Serializable {

		private static final long serialVersionUID = 3597857785029407595L;

		private String infoId;
		private String nickName;
		private List<String> linkMansId;
		private String userPhone;
		private boolean newUser;
		private String photoName;
		private String phonePrefix;

		public String getInfoId() {
			return infoId;
		}

		public List<String> getLinkMansId() {
			return linkMansId;
		}

		public String getNickName() {
			return nickName;
		}

		public String getPhonePrefix() {
			return phonePrefix;
		}

		public String getPhotoName() {
			return photoName;
		}

		public String getUserPhone() {
			return userPhone;
		}

		public boolean isNewUser() {
			return newUser;
		}

		public void setInfoId(String infoId) {
			this.infoId = infoId;
		}

		public void setLinkMansId(List<String> linkMansId) {
			this.linkMansId = linkMansId;
		}

		public void setNewUser(boolean newUser) {
			this.newUser = newUser;
		}

		public void setNickName(String nickName) {
			this.nickName = nickName;
		}

		public void setPhonePrefix(String phonePrefix) {
			this.phonePrefix = phonePrefix;
		}

		public void setPhotoName(String photoName) {
			this.photoName = photoName;
		}

		public void setUserPhone(String userPhone) {
			this.userPhone = userPhone;
		}
	}

}
