package com.renberia.life.wakeup.callback;

/**
 * 唤醒回调：命中唤醒词，或引擎状态变化（state 见 WakeupEngine.STATE_*，msg 为 WakeupResult 的 JSON）
 */
public interface WakeupListener {

    void onWakeUp(String word);

    void onWakeupStateChange(int state, String msg);
}
