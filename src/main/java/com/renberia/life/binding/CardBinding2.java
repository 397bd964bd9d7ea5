/*
 * Base binding whose only view reference is a CardView, stored once by the constructor for a
 * concrete subclass that resolves it from the inflated layout.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;

public abstract class CardBinding2 extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    protected CardBinding2(Object component, View view, int localFieldCount,
                           CardView cardView) {
        super(component, view, localFieldCount);
        this.cardView = cardView;
    }


}
