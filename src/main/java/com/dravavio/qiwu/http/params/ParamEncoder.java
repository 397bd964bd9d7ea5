/*
 * Converts a string map into request parameter text. buildParams drops null keys and values, then
 * builds a JSONObject body and a separate map for the GET form that encodeParams turns into a
 * query. The method argument picks which of the two is returned. Any exception is printed and
 * gives an empty string.
 */
package com.dravavio.qiwu.http.params;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.dravavio.qiwu.security.AesCipher;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Turns a parameter map into a request string: URL-encoded for GET, otherwise built with JSONObject, and
 * optionally encrypted.
 */
public class ParamEncoder {

    /**
     * Joins key=value pairs in the map's iteration order, with each side URL-encoded as UTF-8 and
     * & between pairs. For example, {a: "x y"} gives a=x+y. An empty map gives an empty string.
     */
    public static String encodeParams(Map<String, String> params) throws UnsupportedEncodingException {
        String paramsText = new String();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            paramsText += URLEncoder.encode(entry.getKey(), "utf-8") + "="
                    + URLEncoder.encode(entry.getValue(), "utf-8") + "&";
        }
        // Removes the trailing & left by the last pair.
        if (paramsText.length() > 0) {
            paramsText = paramsText.substring(0, paramsText.length() - 1);
        } else {
            paramsText = "";
        }
        return paramsText;
    }

    /**
     * Shorthand for buildParams with method "post", so the JSON text is returned.
     */
    public static String buildPostParams(Map<String, String> params, boolean isEncode) {
        return buildParams(params, isEncode,"post");
    }


    /**
     * Returns "" for a null map. The method string is compared case-sensitively with "get"; any
     * other value, including null, gives the JSON form.
     */
    public static String buildParams(Map<String, String> params, boolean isEncode, String method) {
        String str = "";
        if (params == null) {
            return str;
        }
        // LinkedHashMap keeps the caller's key order for the JSONObject output.
        Map<String, List<String>> map = new LinkedHashMap<>();
        // Null keys and null values are skipped. Each key gets a list, but only its first element
        // is read below, and because the source is a Map each list holds exactly one value.
        for (Map.Entry<String, String> entry: params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (key == null || value == null) {
                continue;
            }
            List<String> list = null;
            if ((list = map.get(key)) == null) {
                list = new ArrayList<>();
                map.put(key, list);
            }
            list.add(value);
        }
        try {
            StringBuilder builder = new StringBuilder();
            JSONObject builder1 = new JSONObject();
            // map2 holds every non-null pair, empty values included, for the GET form. As a
            // HashMap, it does not keep the caller's key order.
            Map<String, String> map2 = new HashMap<>();
            for (Map.Entry<String, List<String>> entry: map.entrySet()) {
                map2.put(entry.getKey(), entry.getValue().get(0));
                // Empty values reach only map2. They appear in GET output but never in the JSONObject
                // output.
                if (TextUtils.isEmpty(entry.getValue().get(0))) {
                    continue;
                }
                // The branch depends on the type that JSONTokener(...).nextValue() returns for the raw value.
                Object o;
                try {
                    // A value that parses as a JSON object or array is nested as that structure
                    // instead of a string, so "{\"a\":1}" becomes {"a":1}. Any other value,
                    // including a number such as "5", is put as its original string.
                    o = new JSONTokener(entry.getValue().get(0)).nextValue();
                } catch (Exception e) {
                    // A parse failure falls through to the plain-string branch below.
                    o = null;
                }
                if (o instanceof JSONObject) {
                    builder.append(entry.getKey());
                    builder.append("=");
                    builder.append(new JSONObject(entry.getValue().get(0)));
                    builder.append("&");
                    builder1.put(entry.getKey(), new JSONObject(entry.getValue().get(0)));
                } else if (o instanceof JSONArray) {
                    builder1.put(entry.getKey(), new JSONArray(entry.getValue().get(0)));
                    builder.append(entry.getKey());
                    builder.append("=");
                    builder.append(new JSONArray(entry.getValue().get(0)));
                    builder.append("&");
                } else {
                    builder1.put(entry.getKey(), entry.getValue().get(0));
                    builder.append(entry.getKey());
                    builder.append("=");
                    builder.append(entry.getValue().get(0));
                    builder.append("&");
                }
            }
            // Non-GET requests send the JSONObject text. GET replaces it below.
            String paramsText = builder1.toString();

            // Only the exact lowercase "get" switches to the URL-encoded text, and that text is
            // built from map2, not from the JSON object.
            if ("get".equals(method)) {
                paramsText = encodeParams(map2);
            }

            // Backslashes and newlines are stripped from the cipher text. The plain text keeps its
            // JSON escapes.
            if (isEncode) {
                str = AesCipher.encryptText(paramsText).replace("\\", "").replace("\n", "");
            } else {
                str = paramsText;
            }
        } catch (Exception e) {
            // A failure here, including one in encryption, leaves str as the empty string.
            e.printStackTrace();
        }
        return str;
    }
}
