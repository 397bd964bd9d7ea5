/*
 * Keeps one TextView in a final public field, set by the constructor after the superclass is set
 * up.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ItemTagBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView text;

    protected ItemTagBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }
}
