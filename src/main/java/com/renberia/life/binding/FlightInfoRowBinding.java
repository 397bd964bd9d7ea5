package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of the flight order summary: its value text.
 */
public abstract class FlightInfoRowBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutRow;

    @NonNull
    public final TextView tvValue;

    protected FlightInfoRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout layoutRow
            , TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRow = layoutRow;
        this.tvValue = tvValue;
    }
}
