package com.renberia.life.wakeup.callback;

/**
 * 唤醒引擎初始化结果
 */
public interface WakeupInitListener {

    void onInitSucceed();

    void onInitError(int error, String errorMsg);
}
