package com.renberia.life.manager;

/**
 * 唤醒管理的入口：调用方经 WakeupManagerHolder.getInstance() 拿到 VoiceWakeupManager 单例。
 */
public class WakeupManagerHolder {

    private WakeupManagerHolder() {
    }

    public static VoiceWakeupManager getInstance() {
        return VoiceWakeupManager.getInstance();
    }
}
