/*
 * Keeps the card container and its title and subtitle text views as public final fields for
 * subclasses and callers.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

public abstract class CardTwoTextBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    /**
     * Stores the card and both text views after the base constructor has run, so they are only
     * readable once construction completes.
     */
    protected CardTwoTextBinding(Object bindingComponent, View root, int localFieldCount, android.support.v7.widget.CardView cardView, android.widget.TextView titleView, android.widget.TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
