package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import com.android.baselibrary.ui.view.RefreshLayout;
import com.renberia.life.binding.AiChatHeaderBinding;
import com.renberia.life.binding.AvatarCardBinding;
import com.renberia.life.ui.view.IRecyclerView;

public abstract class CardRefreshRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final CardView refreshLayout;

    @NonNull
    public final AiChatHeaderBinding headerIncluded;

    @NonNull
    public final AvatarCardBinding toolbarIncluded;

    @NonNull
    public final IRecyclerView view1;

    @NonNull
    public final RefreshLayout view2;

    protected CardRefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView refreshLayout
            , AiChatHeaderBinding headerIncluded
            , AvatarCardBinding toolbarIncluded
            , IRecyclerView view1
            , RefreshLayout view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.headerIncluded = headerIncluded;
        this.toolbarIncluded = toolbarIncluded;
        this.view1 = view1;
        this.view2 = view2;
    }
}
