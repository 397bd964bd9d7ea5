/*
 * Holds final references to a card, a nested header binding, a nested binding named emptyState and
 * a custom recycler view, set once by the constructor.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;

import com.renberia.life.ui.view.IRecyclerView;

/**
 * Binding layout for card + header + content
 */
public abstract class RecyclerCardBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AiChatHeaderBinding toolbar;

    @NonNull
    public final AvatarCardBinding emptyState;

    @NonNull
    public final IRecyclerView recyclerView;

    /**
     * Members and constructor match RecyclerCardAltBinding exactly; a change to one class's views
     * does not carry over to the other.
     */
    protected RecyclerCardBinding(Object bindingComponent, View root, int localFieldCount,
            CardView cardView, AiChatHeaderBinding toolbar, AvatarCardBinding emptyState, IRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.toolbar = toolbar;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
    }
}
