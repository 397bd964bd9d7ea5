/*
 * Groups a card container, an AiChatHeaderBinding, an AvatarCardBinding and an IRecyclerView list
 * of one layout. Callers reach each part through final fields instead of looking views up.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;

import com.renberia.life.ui.view.IRecyclerView;

public abstract class CardListBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final CardView cardView;
    /**
     * A binding object rather than a view; its own views are reached through it.
     */
    @NonNull
    public final AiChatHeaderBinding priceTag;
    @NonNull
    public final AvatarCardBinding statusBadge;
    @NonNull
    public final IRecyclerView recyclerView;

    protected CardListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , AiChatHeaderBinding priceTag
        , AvatarCardBinding statusBadge
        , IRecyclerView recyclerView
    ) {
        // Java requires the super call first, so these fields are still null while the base
        // constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.priceTag = priceTag;
        this.statusBadge = statusBadge;
        this.recyclerView = recyclerView;
    }

}
