package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A flight card: date, route, cabin, departure and arrival times and airports, stop city, duration, day offset, flight number and type.
 */
public abstract class FlightInfoCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView arrivalAirportText;

    @NonNull
    public final TextView arrivalTimeText;

    @NonNull
    public final TextView cabinText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView dayOffsetText;

    @NonNull
    public final TextView departureAirportText;

    @NonNull
    public final TextView departureTimeText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final ImageView flightIcon;

    @NonNull
    public final TextView flightNumberText;

    @NonNull
    public final TextView flightTypeText;

    @NonNull
    public final TextView routeText;

    @NonNull
    public final TextView stopCityText;

    protected FlightInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView arrivalAirportText
            , TextView arrivalTimeText
            , TextView cabinText
            , TextView dateText
            , TextView dayOffsetText
            , TextView departureAirportText
            , TextView departureTimeText
            , TextView durationText
            , ImageView flightIcon
            , TextView flightNumberText
            , TextView flightTypeText
            , TextView routeText
            , TextView stopCityText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrivalAirportText = arrivalAirportText;
        this.arrivalTimeText = arrivalTimeText;
        this.cabinText = cabinText;
        this.dateText = dateText;
        this.dayOffsetText = dayOffsetText;
        this.departureAirportText = departureAirportText;
        this.departureTimeText = departureTimeText;
        this.durationText = durationText;
        this.flightIcon = flightIcon;
        this.flightNumberText = flightNumberText;
        this.flightTypeText = flightTypeText;
        this.routeText = routeText;
        this.stopCityText = stopCityText;
    }
}
