package com.renberia.life.wakeup.result;

/**
 * 唤醒引擎状态消息，由 onWakeupStateChange 的 msg（JSON）解析而来
 */
public class WakeupResult {

    private int code;

    private String msg;

    public WakeupResult() {
    }

    public WakeupResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
