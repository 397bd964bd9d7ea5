package com.renberia.life.entity;

import com.android.baselibrary.entity.BaseEntity;
import java.io.Serializable;

/**
 * 登录/刷新 token 返回（expire 由本地写入：毫秒时刻）。
 */
public class TokenEntity extends BaseEntity {

    private String accessToken;
    private String refreshToken;
    private String tokenType;
    private long expire;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public long getExpire() {
        return expire;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }
}
