/*
 * Holds a CardView, an IRecyclerView list and two nested bindings, header and footer, as final
 * public fields. The constructor stores them after passing the root to ViewDataBinding.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;

import com.renberia.life.ui.view.IRecyclerView;

public abstract class ItemCardListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CardView cardView;
    /**
     * header and footer are binding objects, not views; their own fields give access to the views
     * inside them.
     */
    @NonNull
    public final AiChatHeaderBinding header;
    @NonNull
    public final AvatarCardBinding footer;
    @NonNull
    public final IRecyclerView listView;

    protected ItemCardListBinding(Object bindingComponent, View root, int localFieldCount,
            CardView cardView,
            AiChatHeaderBinding header,
            AvatarCardBinding footer,
            IRecyclerView listView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.header = header;
        this.footer = footer;
        this.listView = listView;
    }
}
