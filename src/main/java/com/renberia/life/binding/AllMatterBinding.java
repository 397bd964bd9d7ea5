package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baselibrary.ui.view.RefreshLayout;

/**
 * The all-matters page: the ongoing-matter cards (an item_matter_underway include), the itinerary
 * list, and the empty and no-matter states inside a pull-to-refresh layout.
 */
public abstract class AllMatterBinding extends ViewDataBinding {

    @NonNull
    public final View allOrdersButton;
    @NonNull
    public final LinearLayout cardContainer;
    @NonNull
    public final DetailPageBaseBinding cards;
    @NonNull
    public final View closeButton;
    @NonNull
    public final View emptyStateLayout;
    @NonNull
    public final LinearLayout itineraryLayout;
    @NonNull
    public final RecyclerView itineraryList;
    @NonNull
    public final TextView itineraryTitle;
    @NonNull
    public final View noMatterLayout;
    @NonNull
    public final View refreshButton;
    @NonNull
    public final RefreshLayout refreshLayout;

    protected AllMatterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View allOrdersButton
        , LinearLayout cardContainer
        , DetailPageBaseBinding cards
        , View closeButton
        , View emptyStateLayout
        , LinearLayout itineraryLayout
        , RecyclerView itineraryList
        , TextView itineraryTitle
        , View noMatterLayout
        , View refreshButton
        , RefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allOrdersButton = allOrdersButton;
        this.cardContainer = cardContainer;
        this.cards = cards;
        this.closeButton = closeButton;
        this.emptyStateLayout = emptyStateLayout;
        this.itineraryLayout = itineraryLayout;
        this.itineraryList = itineraryList;
        this.itineraryTitle = itineraryTitle;
        this.noMatterLayout = noMatterLayout;
        this.refreshButton = refreshButton;
        this.refreshLayout = refreshLayout;
    }
}
