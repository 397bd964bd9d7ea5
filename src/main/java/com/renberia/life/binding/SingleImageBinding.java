/*
 * Holds a final reference to the one image view of a data-bound layout, set once by the
 * constructor so callers reach it without a lookup.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

/**
 * Binding layout for content
 */
public abstract class SingleImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    protected SingleImageBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
    }
}
