/*
 * Holds references to the card, image, text and list views of a card layout whose list is an
 * IRecyclerView.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renberia.life.ui.view.IRecyclerView;

public abstract class CardListBinding2 extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final IRecyclerView recyclerView;
    @NonNull
    public final TextView textView;

    /**
     * Each view is stored as given; the base constructor receives the binding component, root and
     * local field count before any field is set.
     */
    protected CardListBinding2(Object bindingComponent, View root, int localFieldCount, android.support.v7.widget.CardView cardView, android.widget.ImageView imageView, com.renberia.life.ui.view.IRecyclerView recyclerView, android.widget.TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
