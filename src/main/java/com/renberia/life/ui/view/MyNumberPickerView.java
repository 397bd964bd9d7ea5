/*
 * Subclasses the library NumberPickerView only to give it a type of this module; every constructor
 * passes its arguments straight to the parent unchanged.
 */
package com.renberia.life.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

/**
 * 客制化数值选取器
 */
public class MyNumberPickerView extends NumberPickerView {

    public MyNumberPickerView(Context context) {
        super(context);
    }

    public MyNumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
