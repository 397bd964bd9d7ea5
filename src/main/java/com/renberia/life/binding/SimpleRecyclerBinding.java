/*
 * Gives typed access to the single RecyclerView of one bound layout, stored once in a final field.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class SimpleRecyclerBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerList;

    protected SimpleRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerList
    ) {
        // No null check backs @NonNull here.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerList = recyclerList;
    }

}
