/*
 * Extends OkGo's HttpParams so the collected parameters can be sent as one JSON object. Typed put
 * methods add trimmed keys, and toJsonString builds the object from the first value of each key,
 * nesting values that read as a JSON object or array.
 */
package com.renberia.life.callback;

import android.text.TextUtils;

import com.lzy.okgo.model.HttpParams;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 自定义请求参数 Params
 */
public class JsonHttpParams extends HttpParams {

    private static final long serialVersionUID = 4347679328393830810L;

    public JsonHttpParams() {
        super();
    }

    public String toJsonString() {
        JSONObject jsonBuilder = new JSONObject();
        try {
            // Only the first value per key is used, and empty ones are skipped. Values "[1,2]" for
            // ids and "5" for n give ids as the array [1,2] and n as the string "5". The catch is
            // outside the loop, so an exception stops it and the partial object is returned.
            for (Map.Entry<String, List<String>> entry : urlParamsMap.entrySet()) {
                if (!TextUtils.isEmpty(entry.getValue().get(0))) {
                    jsonBuilder.put(entry.getKey(), jsonValue(entry.getValue().get(0)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonBuilder.toString();
    }

    /**
     * The value is read through JSONTokener. If it yields JSONObject or JSONArray, the value is that type; anything
     * else, text that only starts like JSON included, is the plain string.
     */
    static Object jsonValue(String value) throws JSONException {
        Object parsed;
        try {
            parsed = new JSONTokener(value).nextValue();
        } catch (Exception e) {
            parsed = null;
        }
        if (parsed instanceof JSONObject) {
            return new JSONObject(value);
        } else if (parsed instanceof JSONArray) {
            return new JSONArray(value);
        }
        return value;
    }

    /**
     * Null or empty keys are ignored and keys are trimmed; each put returns this for chaining.
     */
    public JsonHttpParams putDouble(String key, double value) {
        if (!TextUtils.isEmpty(key)) put(key.trim(), value);
        return this;
    }

    public JsonHttpParams putInt(String key, int value) {
        if (!TextUtils.isEmpty(key)) put(key.trim(), value);
        return this;
    }

    public JsonHttpParams putLong(String key, long value) {
        if (!TextUtils.isEmpty(key)) put(key.trim(), value);
        return this;
    }

    public JsonHttpParams putString(String key, String value) {
        if (!TextUtils.isEmpty(key)) put(key.trim(), value);
        return this;
    }

    public JsonHttpParams putBoolean(String key, boolean value) {
        if (!TextUtils.isEmpty(key)) put(key.trim(), value);
        return this;
    }
}
