package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.renberia.life.binding.OrderHeader2Binding;

public abstract class BaseOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final OrderBottomBinding layoutBottom;

    @NonNull
    public final CardView layoutCheckActivity;

    @NonNull
    public final OrderContactBinding layoutContact;

    @NonNull
    public final CardView llJourney;

    @NonNull
    public final OrderHeader2Binding orderHeaderBinding;

    @NonNull
    public final OrderHeader2Binding passengerBinding;

    @NonNull
    public final LinearLayout g;

    @NonNull
    public final CardView view1;

    @NonNull
    public final RecyclerView rvPrice;

    @NonNull
    public final RecyclerView view2;

    @NonNull
    public final TextView o;

    @NonNull
    public final TextView p;

    @NonNull
    public final TextView tvChangeOpen;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvOrderId;

    @NonNull
    public final TextView tvPayTimeLabel;

    @NonNull
    public final TextView view3;

    protected BaseOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView layoutBottom
            , CardView layoutCheckActivity
            , CardView layoutContact
            , CardView llJourney
            , OrderHeader2Binding orderHeaderBinding
            , OrderHeader2Binding passengerBinding
            , LinearLayout g
            , CardView view1
            , RecyclerView rvPrice
            , RecyclerView view2
            , TextView o
            , TextView p
            , TextView tvChangeOpen
            , TextView tvCreateTime
            , TextView tvOrderId
            , TextView tvPayTimeLabel
            , TextView view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBottom = OrderBottomBinding.bind(layoutBottom);
        this.layoutCheckActivity = layoutCheckActivity;
        this.layoutContact = OrderContactBinding.bind(layoutContact);
        this.llJourney = llJourney;
        this.orderHeaderBinding = orderHeaderBinding;
        this.passengerBinding = passengerBinding;
        this.g = g;
        this.view1 = view1;
        this.rvPrice = rvPrice;
        this.view2 = view2;
        this.o = o;
        this.p = p;
        this.tvChangeOpen = tvChangeOpen;
        this.tvCreateTime = tvCreateTime;
        this.tvOrderId = tvOrderId;
        this.tvPayTimeLabel = tvPayTimeLabel;
        this.view3 = view3;
    }
}
