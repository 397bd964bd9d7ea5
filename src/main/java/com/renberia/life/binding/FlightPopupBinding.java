package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Popup of the flight orders waiting for confirmation: a title, one order card with its button, or the list of orders.
 */
public abstract class FlightPopupBinding extends ViewDataBinding {

    @NonNull
    public final FlightInfoCardBinding flightInfo;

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
            , FlightInfoCardBinding flightInfo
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
