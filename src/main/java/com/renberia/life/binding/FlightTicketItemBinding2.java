package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class FlightTicketItemBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView arrivalPlaceText;

    @NonNull
    public final TextView arrivalTimeText;

    @NonNull
    public final TextView dayOffsetText;

    @NonNull
    public final TextView departurePlaceText;

    @NonNull
    public final TextView departureTimeText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final View hiddenOnMixView;

    @NonNull
    public final TextView moreText;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final LinearLayout planeTypeLayout;

    @NonNull
    public final TextView planeTypeText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView seatTypeText;

    @NonNull
    public final TextView stopCityText;

    @NonNull
    public final ImageView typeIcon;

    protected FlightTicketItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TextView arrivalPlaceText
            , TextView arrivalTimeText
            , TextView dayOffsetText
            , TextView departurePlaceText
            , TextView departureTimeText
            , TextView durationText
            , View hiddenOnMixView
            , TextView moreText
            , TextView numberText
            , LinearLayout planeTypeLayout
            , TextView planeTypeText
            , TextView priceText
            , TextView seatTypeText
            , TextView stopCityText
            , ImageView typeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrivalPlaceText = arrivalPlaceText;
        this.arrivalTimeText = arrivalTimeText;
        this.dayOffsetText = dayOffsetText;
        this.departurePlaceText = departurePlaceText;
        this.departureTimeText = departureTimeText;
        this.durationText = durationText;
        this.hiddenOnMixView = hiddenOnMixView;
        this.moreText = moreText;
        this.numberText = numberText;
        this.planeTypeLayout = planeTypeLayout;
        this.planeTypeText = planeTypeText;
        this.priceText = priceText;
        this.seatTypeText = seatTypeText;
        this.stopCityText = stopCityText;
        this.typeIcon = typeIcon;
    }
}
