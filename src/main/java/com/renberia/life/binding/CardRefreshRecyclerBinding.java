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
    public final CardView cardView;

    @NonNull
    public final AiChatHeaderBinding headerIncluded;

    @NonNull
    public final AvatarCardBinding toolbarIncluded;

    @NonNull
    public final IRecyclerView recyclerView;

    @NonNull
    public final RefreshLayout refreshLayout;

    @NonNull
    public final AvatarCardBinding messageHeader;
    @NonNull
    public final AiChatHeaderBinding messageFooter;

    protected CardRefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , AiChatHeaderBinding headerIncluded
            , AvatarCardBinding toolbarIncluded
            , IRecyclerView recyclerView
            , RefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.headerIncluded = headerIncluded;
        this.toolbarIncluded = toolbarIncluded;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        // Some callers know the two includes as messageHeader and messageFooter.
        this.messageHeader = toolbarIncluded;
        this.messageFooter = headerIncluded;
    }
}
