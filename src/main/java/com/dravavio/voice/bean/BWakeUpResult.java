package com.dravavio.voice.bean;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * 百度唤醒事件（wp.data / wp.error）携带的 JSON 结果
 */
public class BWakeUpResult implements Serializable {

    private String name;
    private String origalJson;
    private String word;
    private String desc;
    private int errorCode = -1;

    /**
     * @param name    事件名
     * @param jsonStr 事件参数
     * @return 解析结果，JSON 无效时 errorCode 为 -1
     */
    public static BWakeUpResult parseJson(String name, String jsonStr) {
        BWakeUpResult result = new BWakeUpResult();
        result.name = name;
        result.origalJson = jsonStr;
        try {
            JSONObject json = new JSONObject(jsonStr);
            if (json.has("errorCode")) {
                result.errorCode = json.optInt("errorCode");
                result.desc = json.optString("errorDesc");
            } else {
                result.errorCode = json.optInt("error");
                result.desc = json.optString("desc");
            }
            result.word = json.optString("word");
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean hasError() {
        return errorCode != 0;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDesc() {
        return desc;
    }

    public String getWord() {
        return word;
    }

    @Override
    public String toString() {
        return name + ":" + origalJson;
    }
}
