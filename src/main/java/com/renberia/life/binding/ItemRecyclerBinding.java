/*
 * Keeps a single RecyclerView in a final public field, stored by the constructor after
 * ViewDataBinding receives the root and the field count.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ItemRecyclerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    protected ItemRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
            android.support.v7.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
