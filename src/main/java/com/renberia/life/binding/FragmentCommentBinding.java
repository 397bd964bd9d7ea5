/*
 * Holds a RecyclerView and an empty-state TextView as final public fields, both stored by the
 * constructor after the superclass is set up.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class FragmentCommentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView emptyText;

    protected FragmentCommentBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView,
            android.widget.TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
