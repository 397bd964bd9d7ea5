// Stand-in for OkGo 2.x (com.lzy.okgo, not served): ordered request headers.
package com.lzy.okgo.model;

import android.os.Build;
import android.text.TextUtils;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class HttpHeaders implements Serializable {

    private static final long serialVersionUID = 8458647755751403873L;

    public LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public HttpHeaders() {
    }

    public HttpHeaders(String key, String value) {
        put(key, value);
    }

    /** A later value for the same name replaces the earlier one. Null names or values are ignored. */
    public void put(String key, String value) {
        if (key != null && value != null) {
            headersMap.put(key, value);
        }
    }

    public void put(HttpHeaders headers) {
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
                put(entry.getKey(), entry.getValue());
            }
        }
    }

    public String get(String key) {
        return headersMap.get(key);
    }

    /** The headers as one JSON object, e.g. {"User-Agent":"..."}; used in the app's logs. */
    public String toJSONString() {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, String> entry : headersMap.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * A browser-style user agent naming the Android release, locale, device model and build id,
     * e.g. "Mozilla/5.0 (Linux; U; Android 15; zh-CN; Pixel Build/AP4A) Mobile".
     */
    public static String getUserAgent() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        if (!TextUtils.isEmpty(locale.getCountry())) {
            language = language + "-" + locale.getCountry();
        }
        return "Mozilla/5.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; " + language + "; "
                + Build.MODEL + " Build/" + Build.ID + ") Mobile";
    }

    @Override
    public String toString() {
        return "HttpHeaders{" + headersMap + "}";
    }
}
