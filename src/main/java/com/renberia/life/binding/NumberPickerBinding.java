package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;
import cn.carbswang.android.numberpickerview.library.NumberPickerView;

/**
 * Views of a layout bound to NumberPickerBinding, kept as final fields and set only by the constructor.
 */
public abstract class NumberPickerBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView leftLabel;
    @NonNull
    public final NumberPickerView leftPicker;
    @NonNull
    public final TextView rightLabel;
    @NonNull
    public final NumberPickerView rightPicker;

    protected NumberPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView leftLabel
        , NumberPickerView leftPicker
        , TextView rightLabel
        , NumberPickerView rightPicker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLabel = leftLabel;
        this.leftPicker = leftPicker;
        this.rightLabel = rightLabel;
        this.rightPicker = rightPicker;
    }
}
