package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a layout bound to OrderDetailBase, kept as final fields and set only by the constructor.
 */
public abstract class OrderDetailBase extends android.databinding.ViewDataBinding {

    @NonNull
    public final FourTextBinding bottomBar;
    @NonNull
    public final FourTextBinding a;
    @NonNull
    public final FourTextBinding layoutFlight;
    @NonNull
    public final FourTextBinding orderCostBinding;
    @NonNull
    public final TabTextBinding feeLayout;
    @NonNull
    public final TabTextBinding b;
    @NonNull
    public final TabTextBinding layoutPassenger;
    @NonNull
    public final TabTextBinding tabTextBinding;
    @NonNull
    public final TicketInfoBinding ticketInfoBinding;
    @NonNull
    public final LinearLayout passengerContainer;
    @NonNull
    public final LinearLayout d;
    @NonNull
    public final LinearLayout middleLayout;
    @NonNull
    public final RecyclerView rvPassenger;
    @NonNull
    public final TextView view6;
    @NonNull
    public final TextView view7;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvRule;
    @NonNull
    public final TextView tvTaxFee;
    @NonNull
    public final TextView tvTicketFee;

    protected OrderDetailBase(Object _bindingComponent, View _root, int _localFieldCount
        , FourTextBinding bottomBar
        , TabTextBinding feeLayout
        , TicketInfoBinding ticketInfoBinding
        , LinearLayout passengerContainer
        , RecyclerView rvPassenger
        , TextView view6
        , TextView view7
        , TextView tvCreateTime
        , TextView tvOrderNo
        , TextView tvRule
        , TextView tvTaxFee
        , TextView tvTicketFee
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        // Some callers know this view as a.
        this.a = bottomBar;
        // Some callers know this view as layoutFlight.
        this.layoutFlight = bottomBar;
        // Some callers know this view as orderCostBinding.
        this.orderCostBinding = bottomBar;
        this.feeLayout = feeLayout;
        // Some callers know this view as b.
        this.b = feeLayout;
        // Some callers know this view as layoutPassenger.
        this.layoutPassenger = feeLayout;
        // Some callers know this view as tabTextBinding.
        this.tabTextBinding = feeLayout;
        this.ticketInfoBinding = ticketInfoBinding;
        this.passengerContainer = passengerContainer;
        // Some callers know this view as d.
        this.d = passengerContainer;
        // Some callers know this view as middleLayout.
        this.middleLayout = passengerContainer;
        this.rvPassenger = rvPassenger;
        this.view6 = view6;
        this.view7 = view7;
        this.tvCreateTime = tvCreateTime;
        this.tvOrderNo = tvOrderNo;
        this.tvRule = tvRule;
        this.tvTaxFee = tvTaxFee;
        this.tvTicketFee = tvTicketFee;
    }
}
