package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A choice row of the hotel order form: title, the chosen value and the button that changes it.
 */
public abstract class HotelSelectRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final LinearLayout rowView;

    @NonNull
    public final TextView titleText;

    protected HotelSelectRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView actionButton
            , TextView contentText
            , LinearLayout rowView
            , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.contentText = contentText;
        this.rowView = rowView;
        this.titleText = titleText;
    }
}
