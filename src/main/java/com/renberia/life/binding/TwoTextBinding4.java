package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Views of a layout bound to TwoTextBinding4, kept as final fields and set only by the constructor.
 */
public abstract class TwoTextBinding4 extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    protected TwoTextBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , TextView subtitleText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
