package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Views of a layout bound to PhonePlaceItemBinding, kept as final fields and set only by the constructor.
 */
public abstract class PhonePlaceItemBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView placeText;

    protected PhonePlaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView placeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeText = placeText;
    }
}
