/*
 * Holds an icon ImageView, a RecyclerView and an empty-state TextView as final public fields. The
 * constructor sets up ViewDataBinding with the root and field count, then stores the three views.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class FragmentListBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView emptyText;

    protected FragmentListBinding2(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView icon,
            android.support.v7.widget.RecyclerView recyclerView,
            android.widget.TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
