package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class FlightPopupBinding extends ViewDataBinding {

    @NonNull
    public final View flightInfo;

    @NonNull
    public final TextView orderButton;

    @NonNull
    public final TextView orderLabel;

    @NonNull
    public final RecyclerView orderList;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final LinearLayout singleOrderLayout;

    @NonNull
    public final TextView titleText;

    protected FlightPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View flightInfo
            , TextView orderButton
            , TextView orderLabel
            , RecyclerView orderList
            , TextView priceText
            , LinearLayout singleOrderLayout
            , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flightInfo = flightInfo;
        this.orderButton = orderButton;
        this.orderLabel = orderLabel;
        this.orderList = orderList;
        this.priceText = priceText;
        this.singleOrderLayout = singleOrderLayout;
        this.titleText = titleText;
    }
}
