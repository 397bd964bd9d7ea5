/*
 * Serializable base for server responses, holding a status code, two message fields, a timestamp
 * and a notice string. isSuccess treats retcode 0 as success and, for any other code, shows a
 * toast with getMsg before returning false. getMsg prefers msg, falls back to message, and returns
 * an empty string when both are null or empty.
 */
package com.android.baselibrary.entity;

import android.text.TextUtils;

import com.android.baselibrary.utils.ToastUtils;

import java.io.Serializable;

public class BaseEntity implements Serializable {
    /**
     * 1、Serializable 实现序列化，系统自动序列化。
     * 2、serialVersionUID 作用
     * 序列化时为了保持版本的兼容性，即在版本升级时反序列化仍保持对象的唯一性。
     */
    private static final long serialVersionUID = 6174001313274251754L;

    /**
     * Stays 0 unless setTimestamp is called or a value is deserialized into it.
     */
    private long timestamp = 0;
    private int retcode;    //返回状态码  0 代表成功
    private String msg;    //返回信息  备注,提示
    private String message;
    private String latestNoticePublishing;

    public String getLatestNoticePublishing() {
        return latestNoticePublishing;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        if (!TextUtils.isEmpty(msg)) {
            return msg;
        }
        // Example: msg null and message "timeout" gives "timeout"; both empty gives "".
        if (!TextUtils.isEmpty(message)) {
            return message;
        }
        return "";
    }

    public int getRetcode() {
        return retcode;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * 请求服务错误则弹出msg
     */
    public boolean isSuccess() {
        // The toast is a side effect of the check, so calling isSuccess twice on a failed response
        // shows it twice.
        if (retcode != 0) {
            ToastUtils.show(getMsg());
        }
        return retcode == 0;
    }

    public void setLatestNoticePublishing(String latestNoticePublishing) {
        this.latestNoticePublishing = latestNoticePublishing;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRetcode(int retcode) {
        this.retcode = retcode;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
