/*
 * Wraps one layout's single RecyclerView in a final field. A concrete subclass sets it through the
 * protected constructor, after ViewDataBinding receives the root and observer count.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class SingleListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected SingleListBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
