package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.baselibrary.ui.view.RefreshLayout;

/**
 * Views of a layout bound to RankingBinding, kept as final fields and set only by the constructor.
 */
public abstract class RankingBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final RecyclerGridBinding emptyView;
    @NonNull
    public final View filterAnchor;
    @NonNull
    public final View filterTab;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RefreshLayout refreshLayout;
    @NonNull
    public final TextView tabFirst;
    @NonNull
    public final TextView tabSecond;
    @NonNull
    public final TextView tabThird;

    protected RankingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowIcon
        , RecyclerGridBinding emptyView
        , View filterAnchor
        , View filterTab
        , RecyclerView recyclerView
        , RefreshLayout refreshLayout
        , TextView tabFirst
        , TextView tabSecond
        , TextView tabThird
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.emptyView = emptyView;
        this.filterAnchor = filterAnchor;
        this.filterTab = filterTab;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabFirst = tabFirst;
        this.tabSecond = tabSecond;
        this.tabThird = tabThird;
    }
}
