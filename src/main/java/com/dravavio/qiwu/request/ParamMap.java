/*
 * A HashMap of request parameters whose chaining putIfNotEmpty skips null or empty values instead
 * of storing them.
 */
package com.dravavio.qiwu.request;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * 参数构建工具类
 */

public class ParamMap extends HashMap<String, String> {
    public ParamMap putIfNotEmpty(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            put(key, value);
        }
        return this;
    }
}
