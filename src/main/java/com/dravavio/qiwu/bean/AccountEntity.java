/*
 * Holds one account's credentials and carries them across processes as a Parcelable. The
 * credentials are a provider tag, a user id, access and refresh tokens and an expiry value.
 * writeToParcel, readFromParcel and the Parcel constructor each handle the same five fields in the
 * same order. All three must change together, or values land in the wrong fields.
 */
package com.dravavio.qiwu.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountEntity implements Parcelable {

    /**
     * 提供商标示
     */
    private String iotProvider;

    /**
     * 用户 Id
     */
    private String userId;

    /**
     * 授权码
     */
    private String accessToken;

    /**
     * 刷新授权码
     */
    private String refreshToken;

    /**
     * 失效时间
     */
    private long expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getIotProvider() {
        return iotProvider;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Refills an existing instance from a parcel, instead of creating a new one as CREATOR does.
     */
    public void readFromParcel(Parcel in) {
        iotProvider = in.readString();
        userId = in.readString();
        accessToken = in.readString();
        refreshToken = in.readString();
        expiresIn = in.readLong();
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setIotProvider(String iotProvider) {
        this.iotProvider = iotProvider;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Prints all five fields, both tokens included, as plain text.
        return "AccountEntity{" +
                "iotProvider='" + iotProvider + '\'' +
                ", userId='" + userId + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", expiresIn=" + expiresIn +
                '}';
    }

    /**
     * Zero, because the parcel holds only strings and a long and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(iotProvider);
        dest.writeString(userId);
        dest.writeString(accessToken);
        dest.writeString(refreshToken);
        dest.writeLong(expiresIn);
    }

    public AccountEntity() {
    }

    protected AccountEntity(Parcel in) {
        iotProvider = in.readString();
        userId = in.readString();
        accessToken = in.readString();
        refreshToken = in.readString();
        expiresIn = in.readLong();
    }

    /**
     * Required by Parcelable. createFromParcel goes through the protected constructor, and
     * newArray returns an array of nulls of the requested size.
     */
    public static final Creator<AccountEntity> CREATOR = new Creator<AccountEntity>() {
        @Override
        public AccountEntity createFromParcel(Parcel source) {
            return new AccountEntity(source);
        }

        @Override
        public AccountEntity[] newArray(int size) {
            return new AccountEntity[size];
        }
    };
}
