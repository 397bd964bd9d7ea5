/*
 * Supplies the text that a wheel row displays.
 */
package com.android.baselibrary.ui.view.wheel.base;

public interface IWheel {
    // 获取需要展示的字符串或其他
    String getShowText();
}
