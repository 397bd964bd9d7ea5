package com.dravavio.voice.bean;

import java.io.Serializable;

/**
 * 语音服务申请 token 的返回（code 为 "success" 时 token 有效）
 */
public class HResponse implements Serializable {

    private String code;
    private String token;

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "HResponse{code='" + code + "'}";
    }
}
