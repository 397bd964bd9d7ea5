package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of the hotel order confirm dialog: its value text.
 */
public abstract class HotelConfirmRowBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rowView;

    @NonNull
    public final TextView valueText;

    protected HotelConfirmRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rowView
            , TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowView = rowView;
        this.valueText = valueText;
    }
}
