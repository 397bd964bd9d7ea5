package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class FromAddressLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView addressText;

    protected FromAddressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView addressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
    }
}
