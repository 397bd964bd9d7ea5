package com.dravavio.qiwu.http.params;

import android.os.Build;
import android.text.TextUtils;

/**
 * 请求头工具
 */
public class HttpHeaders {

    private HttpHeaders() {
    }

    /**
     * 系统默认 User-Agent（http.agent），取不到时按设备信息拼出
     */
    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        if (!TextUtils.isEmpty(agent)) {
            return agent;
        }
        return "Dalvik/2.1.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + " Build/" + Build.ID + ")";
    }
}
