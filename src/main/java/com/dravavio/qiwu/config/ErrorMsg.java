package com.dravavio.qiwu.config;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 引擎错误信息，toString() 输出 JSON 字符串交给回调
 */
public class ErrorMsg {

    private final int code;
    private final String msg;
    /**
     * 引擎自身的错误码
     */
    private int msgCode;

    public ErrorMsg(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public ErrorMsg setMsgCode(int msgCode) {
        this.msgCode = msgCode;
        return this;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getMsgCode() {
        return msgCode;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("msg", msg == null ? "" : msg);
            json.put("msgCode", msgCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
