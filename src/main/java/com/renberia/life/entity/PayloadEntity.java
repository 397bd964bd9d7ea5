/*
 * Wraps an encrypted payload string and turns it into a typed object on demand, by decrypting with
 * AESUtil and parsing the JSON with GsonUtils.
 */
package com.renberia.life.entity;

import com.android.baselibrary.entity.BaseEntity;
import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;

import java.lang.reflect.Type;

public class PayloadEntity extends BaseEntity {

    private static final long serialVersionUID = -7663514748583294406L;

    private String payload;

    public <T> T getDecodePayload(Class<T> clazz) {
        return GsonUtils.fromJson(AESUtil.decrypt(payload), clazz);
    }

    /**
     * Decrypts again on every call, with no caching. This overload takes a Type for generic
     * targets such as lists, which a Class cannot describe.
     */
    public <T> T getDecodePayload(Type type) {
        return GsonUtils.fromJson(AESUtil.decrypt(payload), type);
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
