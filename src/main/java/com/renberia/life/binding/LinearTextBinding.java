package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Views of a layout bound to LinearTextBinding, kept as final fields and set only by the constructor.
 */
public abstract class LinearTextBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView label;

    protected LinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
}
