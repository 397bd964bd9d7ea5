/*
 * Lists the item, layout, text-style and selection operations of a wheel widget, including
 * selection with optional smooth scrolling and a selection listener, so that wrappers such as
 * DatePickerView can pass them on to a WheelView.
 */
package com.android.baselibrary.ui.view.wheel.base;

import android.support.annotation.ColorInt;

public interface IWheelViewSetting {
    int getSelectedIndex();

    boolean isScrolling();

    void setItemVerticalSpace(int verticalSpace);

    void setItems(IWheel[] items);

    void setOnSelectedListener(WheelView.OnSelectedListener onSelectedListener);

    void setSelectedIndex(int index);

    void setSelectedIndex(int index, boolean smoothScroll);

    void setShowCount(int showCount);

    void setTextColor(@ColorInt int textColor);

    void setTextSize(float textSize);

    void setTotalOffsetX(int totalOffsetX);
}
