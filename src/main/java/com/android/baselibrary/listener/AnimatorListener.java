package com.android.baselibrary.listener;

/**
 * Called in order: start, running with each current value, then end.
 */
public interface AnimatorListener {
    /**
     * 动画开始
     */
    void start();
    /**
     * 动画运行中
     * @param value  当前动画值
     */
    void running(float value);
    /**
     * 动画结束
     */
    void end();
}
