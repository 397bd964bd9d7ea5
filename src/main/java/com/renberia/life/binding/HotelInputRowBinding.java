package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One input row of the hotel order form: label, input, an action icon and the divider below.
 */
public abstract class HotelInputRowBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final EditText input;

    @NonNull
    public final TextView label;

    protected HotelInputRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View divider
            , ImageView icon
            , EditText input
            , TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.icon = icon;
        this.input = input;
        this.label = label;
    }
}
