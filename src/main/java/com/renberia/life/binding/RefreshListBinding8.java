/*
 * Base binding for a layout combining a header bar binding, a RecyclerView, the base library's
 * RefreshLayout and a title TextView, each kept as a final public field set once in the
 * constructor.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.baselibrary.ui.view.RefreshLayout;

public abstract class RefreshListBinding8 extends ViewDataBinding {
    /**
     * This is a nested binding for an included header layout, not a View; its views are reached
     * through its own fields.
     */
    @NonNull
    public final HeaderBarBinding header;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RefreshLayout refreshLayout;
    @NonNull
    public final TextView titleView;

    protected RefreshListBinding8(Object component, View view, int localFieldCount,
                                  HeaderBarBinding header, RecyclerView recyclerView,
                                  RefreshLayout refreshLayout, TextView titleView) {
        super(component, view, localFieldCount);
        this.header = header;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }


}
