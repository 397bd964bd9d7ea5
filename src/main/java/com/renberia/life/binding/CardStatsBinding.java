/*
 * Holds references to a card, a frame layout and three text views of one bound layout, all
 * assigned once in the constructor.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class CardStatsBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView rateText;
    @NonNull
    public final TextView totalText;

    /**
     * Arguments are matched by position, so the three TextView parameters must arrive in count,
     * rate, total order. Swapping them still compiles but binds the wrong views.
     */
    protected CardStatsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , FrameLayout frameLayout
        , TextView countText
        , TextView rateText
        , TextView totalText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.frameLayout = frameLayout;
        this.countText = countText;
        this.rateText = rateText;
        this.totalText = totalText;
    }

}
