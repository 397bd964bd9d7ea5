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
    public final FourTextBinding a;
    @NonNull
    public final FourTextBinding feeLayout;
    @NonNull
    public final FourTextBinding orderCostBinding;
    @NonNull
    public final TabTextBinding bottomBar;
    @NonNull
    public final TabTextBinding b;
    @NonNull
    public final TabTextBinding layoutPassenger;
    @NonNull
    public final TabTextBinding tabTextBinding;
    @NonNull
    public final TicketInfoBinding ticketInfoBinding;
    @NonNull
    public final TicketInfoBinding layoutFlight;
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
        , FourTextBinding a
        , TabTextBinding b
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
        // The included cost explanation (amount, refund fee, refund price).
        this.a = a;
        // Some callers know this view as feeLayout.
        this.feeLayout = a;
        // Some callers know this view as orderCostBinding.
        this.orderCostBinding = a;
        // The included tab-text row (refund reason).
        this.b = b;
        // Some callers know this view as bottomBar.
        this.bottomBar = b;
        // Some callers know this view as layoutPassenger.
        this.layoutPassenger = b;
        // Some callers know this view as tabTextBinding.
        this.tabTextBinding = b;
        this.ticketInfoBinding = ticketInfoBinding;
        // Some callers know the included flight ticket info as layoutFlight.
        this.layoutFlight = ticketInfoBinding;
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
