package com.dravavio.qiwu.module.wakeup;

/**
 * 唤醒回调
 */
public abstract class IWakeupListener extends AidlWakeupListener.Stub {
}
