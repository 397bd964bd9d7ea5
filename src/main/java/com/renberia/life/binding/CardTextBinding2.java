/*
 * Holds final references to a card and its title and subtitle text views for one data-bound
 * layout.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

/**
 * Card to hold title + subtitle
 */
public abstract class CardTextBinding2 extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    /**
     * Title and subtitle are both TextView, so a subclass that swaps those two arguments still
     * compiles but shows each text in the other's view.
     */
    protected CardTextBinding2(Object bindingComponent, View root, int localFieldCount, CardView cardView,
            TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
