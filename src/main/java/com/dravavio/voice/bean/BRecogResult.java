package com.dravavio.voice.bean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * 百度识别事件（asr.partial / asr.finish）携带的 JSON 结果
 */
public class BRecogResult implements Serializable {

    private static final String PARTIAL_RESULT = "partial_result";
    private static final String FINAL_RESULT = "final_result";
    private static final String NLU_RESULT = "nlu_result";

    private String origalJson;
    private String[] resultsRecognition;
    private String resultType;
    private int error = -1;
    private int subError = -1;
    private String desc;

    /**
     * @param jsonStr 事件参数
     * @return 解析结果，JSON 无效时 error 为 -1
     */
    public static BRecogResult parseJson(String jsonStr) {
        BRecogResult result = new BRecogResult();
        result.origalJson = jsonStr;
        try {
            JSONObject json = new JSONObject(jsonStr);
            result.error = json.optInt("error");
            result.subError = json.optInt("sub_error");
            result.desc = json.optString("desc");
            result.resultType = json.optString("result_type");
            JSONArray array = json.optJSONArray("results_recognition");
            if (array != null) {
                String[] results = new String[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    results[i] = array.optString(i);
                }
                result.resultsRecognition = results;
            }
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean hasError() {
        return error != 0;
    }

    public boolean isFinalResult() {
        return FINAL_RESULT.equals(resultType);
    }

    public boolean isPartialResult() {
        return PARTIAL_RESULT.equals(resultType);
    }

    public boolean isNluResult() {
        return NLU_RESULT.equals(resultType);
    }

    public String[] getResultsRecognition() {
        return resultsRecognition;
    }

    public int getError() {
        return error;
    }

    public int getSubError() {
        return subError;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        return origalJson;
    }
}
