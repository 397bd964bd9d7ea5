package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Views of a layout bound to OrderPriceItemBinding, kept as final fields and set only by the constructor.
 */
public abstract class OrderPriceItemBinding extends android.databinding.ViewDataBinding {


    protected OrderPriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
