/*
 * Holds a RecyclerView and a RefreshLayout of one bound layout as final fields.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.baselibrary.ui.view.RefreshLayout;

public abstract class RefreshListBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final RefreshLayout refreshLayout;

    protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerList
        , RefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
    }

}
