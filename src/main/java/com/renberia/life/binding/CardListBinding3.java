/*
 * Base binding pairing a CardView with a RecyclerView, both set once in the constructor and
 * exposed as final public fields.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class CardListBinding3 extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final RecyclerView listView;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it.
     */
    protected CardListBinding3(Object component, View view, int localFieldCount, CardView cardView,
                               RecyclerView listView) {
        super(component, view, localFieldCount);
        this.cardView = cardView;
        this.listView = listView;
    }


}
