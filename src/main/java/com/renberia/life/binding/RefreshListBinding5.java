package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.android.baselibrary.ui.view.RefreshLayout;

/**
 * Views of a layout bound to RefreshListBinding5, kept as final fields and set only by the constructor.
 */
public abstract class RefreshListBinding5 extends android.databinding.ViewDataBinding {

    @NonNull
    public final RefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    protected RefreshListBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , RefreshLayout refreshLayout
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
