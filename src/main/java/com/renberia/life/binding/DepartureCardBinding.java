package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class DepartureCardBinding extends ViewDataBinding {

    @NonNull
    public final View clickTip;

    @NonNull
    public final TextView departureLabel;

    @NonNull
    public final TextView departureText;

    protected DepartureCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View clickTip
            , TextView departureLabel
            , TextView departureText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickTip = clickTip;
        this.departureLabel = departureLabel;
        this.departureText = departureText;
    }
}
