package com.renberia.life.binding;

import android.support.v7.widget.RecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;
import android.widget.TextView;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class FlightItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionText;

    @NonNull
    public final SimpleDraweeView avatar;

    @NonNull
    public final View extraLayout;

    @NonNull
    public final TicketFlightInfoBinding flightInfo;

    @NonNull
    public final RecyclerView flightList;

    @NonNull
    public final View moreLayout;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final View singleFlight;

    @NonNull
    public final View singleFlightLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView titleText;

    protected FlightItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView actionText
            , SimpleDraweeView avatar
            , View extraLayout
            , TicketFlightInfoBinding flightInfo
            , RecyclerView flightList
            , View moreLayout
            , TextView priceText
            , View singleFlight
            , View singleFlightLayout
            , TextView statusText
            , TextView tipText
            , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.avatar = avatar;
        this.extraLayout = extraLayout;
        this.flightInfo = flightInfo;
        this.flightList = flightList;
        this.moreLayout = moreLayout;
        this.priceText = priceText;
        this.singleFlight = singleFlight;
        this.singleFlightLayout = singleFlightLayout;
        this.statusText = statusText;
        this.tipText = tipText;
        this.titleText = titleText;
    }
}
