package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Views of a layout bound to MemoryBinding, kept as final fields and set only by the constructor.
 */
public abstract class MemoryBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final RecyclerGridBinding emptyView;
    @NonNull
    public final RecyclerView recyclerView;

    protected MemoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerGridBinding emptyView
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
}
