/*
 * Holds final references to two cards, an image and a text view from one data-bound layout, set
 * once by the constructor.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding for Dual Card
 */
public abstract class DualCardBinding2 extends ViewDataBinding {

    @NonNull
    public final CardView leftCard;

    @NonNull
    public final CardView rightCard;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    /**
     * The two CardView arguments share a type, so leftCard and rightCard are told apart only by
     * position; swapping them compiles and stores each card under the other's name.
     */
    protected DualCardBinding2(Object bindingComponent, View root, int localFieldCount, CardView leftCard,
            CardView rightCard, ImageView imageView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.imageView = imageView;
        this.textView = textView;
    }
}
