/*
 * Holds a CardView, an ImageView and a RecyclerView as final public fields, each set once by the
 * constructor after ViewDataBinding is set up with the root and the field count.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;

public abstract class ItemCardImageListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    protected ItemCardImageListBinding(Object bindingComponent, View root, int localFieldCount,
            CardView cardView,
            android.widget.ImageView image,
            android.support.v7.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.image = image;
        this.recyclerView = recyclerView;
    }
}
