package com.renberia.life.entity;

import android.text.TextUtils;
import java.io.Serializable;
import java.util.Map;

/**
 * 支付宝支付结果（resultStatus 9000 为成功）。
 */
public class PayResultEntity implements Serializable {

    private String resultStatus;
    private String result;
    private String memo;

    /**
     * 从 PayTask 返回的 map 取 resultStatus / result / memo。
     */
    public PayResultEntity(Map<String, String> rawResult) {
        if (rawResult == null) return;
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
