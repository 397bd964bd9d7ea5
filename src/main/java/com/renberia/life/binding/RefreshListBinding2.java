/*
 * Holds final references to a constraint root, a refresh layout, a list view and an icon of one
 * data-bound layout, all set once by the constructor.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.android.baselibrary.ui.view.RefreshLayout;

public abstract class RefreshListBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ImageView emptyIcon;

    /**
     * Arguments follow field order; each has a distinct type, so a swapped pair fails to compile
     * rather than binding the wrong view.
     */
    protected RefreshListBinding2(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, RefreshLayout refreshLayout, RecyclerView listView,
            ImageView emptyIcon) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.emptyIcon = emptyIcon;
    }
}
