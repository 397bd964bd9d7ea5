package com.android.baselibrary.ui.view.wheel.base;

/**
 * 只有一段文字的滚轮项
 */
public class WheelItem implements IWheel {

    private final String text;

    public WheelItem(String text) {
        this.text = text;
    }

    @Override
    public String getShowText() {
        return text;
    }
}
