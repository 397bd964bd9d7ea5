/*
 * Abstract binding that exposes a LinearLayout, a RecyclerView, a title TextView and a divider as
 * final fields. The divider is typed only as View, so any widget may fill it.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class LinearRecyclerDividerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final View divider;

    /**
     * Positional parameters must match the field order shown. Each is stored after the
     * ViewDataBinding base constructor completes.
     */
    protected LinearRecyclerDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container, android.support.v7.widget.RecyclerView recyclerView, android.widget.TextView titleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.divider = divider;
    }
}
