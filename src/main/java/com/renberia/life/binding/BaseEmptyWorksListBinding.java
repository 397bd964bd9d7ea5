package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.renberia.life.binding.NoViewsAltBinding;

public abstract class BaseEmptyWorksListBinding extends ViewDataBinding {

    @NonNull
    public final NoViewsAltBinding emptyWorks;
    @NonNull
    public final NoViewsAltBinding emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    protected BaseEmptyWorksListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , NoViewsAltBinding emptyWorks
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyWorks = emptyWorks;
        this.recyclerView = recyclerView;
        // Some callers know the empty include as emptyView.
        this.emptyView = emptyWorks;
    }
}
