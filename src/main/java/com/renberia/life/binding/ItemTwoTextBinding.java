/*
 * Holds left and right TextViews as final public fields; both share a type, so their order in the
 * constructor call is what keeps them apart.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ItemTwoTextBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView leftText;
    @NonNull
    public final android.widget.TextView rightText;

    protected ItemTwoTextBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView leftText,
            android.widget.TextView rightText) {
        super(bindingComponent, root, localFieldCount);
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
