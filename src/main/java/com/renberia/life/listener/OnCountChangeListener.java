package com.renberia.life.listener;

/**
 * 列表条数变化（增删）时回调新的条数。
 */
public interface OnCountChangeListener {
    void onCountChanged(int count);
}
