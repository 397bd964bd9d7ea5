/*
 * Keeps a CardView and a TextView in final public fields, which the constructor stores after
 * setting up ViewDataBinding with the root.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;

public abstract class ItemCardTextBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final android.widget.TextView text;

    protected ItemCardTextBinding(Object bindingComponent, View root, int localFieldCount,
            CardView cardView,
            android.widget.TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.text = text;
    }
}
