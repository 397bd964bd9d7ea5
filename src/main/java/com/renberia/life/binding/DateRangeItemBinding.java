package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

public abstract class DateRangeItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardRoot;

    @NonNull
    public final TextView dateText;

    protected DateRangeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardRoot
            , TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.dateText = dateText;
    }
}
