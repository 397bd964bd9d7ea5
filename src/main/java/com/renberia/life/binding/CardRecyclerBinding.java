/*
 * Exposes a card view and a RecyclerView of one bound layout as final fields set once by the
 * constructor.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class CardRecyclerBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final RecyclerView recyclerList;

    protected CardRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , RecyclerView recyclerList
    ) {
        // Each argument is stored as passed, and nothing here checks the @NonNull fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.recyclerList = recyclerList;
    }

}
