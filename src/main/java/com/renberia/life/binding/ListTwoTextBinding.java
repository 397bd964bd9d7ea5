/*
 * Holds a RecyclerView and two TextViews of one list layout as final fields that a concrete
 * subclass fills through the protected constructor.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class ListTwoTextBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textViewFirst;

    @NonNull
    public final TextView textViewSecond;

    /**
     * The two TextView parameters share a type, so a swap by the caller still compiles and simply
     * puts each text in the other field.
     */
    protected ListTwoTextBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , TextView textViewFirst
            , TextView textViewSecond
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
    }
}
