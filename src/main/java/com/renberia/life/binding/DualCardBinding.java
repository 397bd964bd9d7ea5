/*
 * Keeps two card views and two text views of one bound layout as final fields named for left and
 * right sides.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

public abstract class DualCardBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final CardView leftCard;
    @NonNull
    public final CardView rightCard;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;

    /**
     * Parameters come in same-typed pairs, so passing them in another order silently swaps left
     * and right.
     */
    protected DualCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView leftCard
        , CardView rightCard
        , TextView leftText
        , TextView rightText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.leftText = leftText;
        this.rightText = rightText;
    }

}
