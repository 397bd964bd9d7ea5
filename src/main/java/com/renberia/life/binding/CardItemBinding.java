/*
 * Gives typed final access to a card, the frame inside it, an icon and a label of one data-bound
 * layout, all set once when the binding is built.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class CardItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelView;

    /**
     * Arguments start with the icon and then the card, unlike the field order; each has a distinct
     * type, so a swapped call will not compile.
     */
    protected CardItemBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView iconView, CardView cardView, FrameLayout contentFrame,
            TextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.cardView = cardView;
        this.contentFrame = contentFrame;
        this.labelView = labelView;
    }
}
