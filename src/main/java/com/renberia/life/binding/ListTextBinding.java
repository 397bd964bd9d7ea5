package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Binding layout for title + listView
 */
public abstract class ListTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView countView;

    @NonNull
    public final RecyclerView listView;

    /**
     * The list comes before the count view in the arguments, the reverse of the field order. Their
     * types differ, so a swap will not compile.
     */
    protected ListTextBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView listView, TextView countView) {
        super(bindingComponent, root, localFieldCount);
        this.countView = countView;
        this.listView = listView;
    }
}
