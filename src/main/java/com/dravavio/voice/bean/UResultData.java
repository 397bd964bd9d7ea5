/*
 * Static helpers for one recognition result parsed from a JSON string. readResult picks the first
 * object of the array under a given key. The other methods classify that object by result_type,
 * detect one fixed service and error-code pair, and read its score and its text.
 */
package com.dravavio.voice.bean;

import lib.json.JsonBuilder;

public class UResultData {
    public static final float UZS_TH_SCORE = -3.0f;
    private static final float UZS_MIN_SCORE = -20.0f;
    private static final float UZS_MAX_SCORE = 20.0f;

    /**
     * Returns true only when an error object exists and both the service string and the error code
     * match the fixed pair; without an error object it returns false before service is read.
     */
    public static boolean isNoInput(JsonBuilder dest) {
        JsonBuilder error = dest.optJsonObject("error");
        if (error == null) return false;
        String service = dest.getString("service");
        String code = error.getString("code");
        return "cn.yunzhisheng.error".equals(service) && "2040".equals(code);
    }

    public static boolean isPartial(JsonBuilder dest) {
        return dest.getString("result_type").equals("partial");
    }

    public static boolean isChange(JsonBuilder dest) {
        return dest.getString("result_type").equals("change");
    }

    public static boolean isFull(JsonBuilder dest) {
        return dest.getString("result_type").equals("full");
    }

    /**
     * 解析结果, 取指定键下数组的第一项
     */
    public static JsonBuilder readResult(String json, String key) {
        JsonBuilder dest = new JsonBuilder(json);
        if (dest.has(key)) {
            // Only the first array element is used, and a missing key gives null, so callers must
            // check the result before passing it to the other readers.
            return dest.getJsonArray(key).getJsonObject(0);
        }
        return null;
    }

    public static float readScore(JsonBuilder dest) {
        // Both score readers pass UZS_MIN_SCORE as the fallback; this one narrows the value to
        // float.
        return (float) dest.optDouble("score", UZS_MIN_SCORE);
    }

    /**
     * UNISOUND语音识别得分
     */
    public static String readEnginScore(JsonBuilder dest) {
        double score = dest.optDouble("score", UZS_MIN_SCORE);
        // The double is formatted as it stands, so a fallback score becomes "-20.0".
        return String.valueOf(score);
    }

    /**
     * 获取识别文本并去除空格
     */
    public static String readText(JsonBuilder dest) {
        // Only plain spaces are removed, so "打 开" becomes "打开"; tabs and other whitespace are
        // kept.
        return dest.getString("recognition_result").replace(" ", "");
    }

}
