/*
 * Mutable holder for a device's app credentials, activation details, login tokens and user list,
 * exposed through plain getters and setters with no validation. LoginCheckTask reads userState and
 * currentUserInfo from the instance that LoginManager returns, to decide whether to log in before
 * binding a token.
 */
package com.dravavio.qiwu.business.bean;

import java.util.List;

public class EquipmentInfo {
    private int id;
    private String appKey;
    private String appSecret;
    private String activatePackageName;
    /**
     * LoginCheckTask compares this with 2; only that value, together with a non-null
     * currentUserInfo, skips the login step.
     */
    private int userState;
    private String accessToken;
    private String tokenType;
    private String refreshToken;
    private String activateToken;
    /**
     * May be null, and LoginCheckTask treats null as not logged in whatever userState holds.
     */
    private UserInfo currentUserInfo;
    private List<UserInfo> userInfoS;
    private String uid;

    public String getAccessToken() {
        return accessToken;
    }

    public String getActivatePackageName() {
        return activatePackageName;
    }

    public String getActivateToken() {
        return activateToken;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public UserInfo getCurrentUserInfo() {
        return currentUserInfo;
    }

    public int getId() {
        return id;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<UserInfo> getUserInfoS() {
        return userInfoS;
    }

    public int getUserState() {
        return userState;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setActivatePackageName(String activatePackageName) {
        this.activatePackageName = activatePackageName;
    }

    public void setActivateToken(String activateToken) {
        this.activateToken = activateToken;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setCurrentUserInfo(UserInfo currentUserInfo) {
        this.currentUserInfo = currentUserInfo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setUserInfoS(List<UserInfo> userInfoS) {
        this.userInfoS = userInfoS;
    }

    public void setUserState(int userState) {
        this.userState = userState;
    }

    @Override
    public String toString() {
        // Concatenates every field, including appSecret and all the token strings, and calls each
        // UserInfo's toString for the current user and the list.
        return "EquipmentInfo{" +
                "id=" + id +
                ", appKey='" + appKey + '\'' +
                ", appSecret='" + appSecret + '\'' +
                ", activatePackageName='" + activatePackageName + '\'' +
                ", userState=" + userState +
                ", accessToken='" + accessToken + '\'' +
                ", tokenType='" + tokenType + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", activateToken='" + activateToken + '\'' +
                ", currentUserInfo=" + currentUserInfo +
                ", userInfoS=" + userInfoS +
                ", uid='" + uid + '\'' +
                '}';
    }
}
