package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The flight row of a ticket card: airline logo, date and route, cabin, departure and arrival
 * airports and times, stop city, flight number, plane type, the duration row and the day offset.
 */
public abstract class TicketFlightInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView route;

    @NonNull
    public final TextView cabin;

    @NonNull
    public final TextView departAirport;

    @NonNull
    public final TextView departTime;

    @NonNull
    public final TextView stopInfo;

    @NonNull
    public final TextView arriveAirport;

    @NonNull
    public final TextView arriveTime;

    @NonNull
    public final TextView flightNo;

    @NonNull
    public final TextView flightType;

    @NonNull
    public final View extraRow;

    @NonNull
    public final TextView duration;

    @NonNull
    public final TextView dayOffset;

    protected TicketFlightInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView logo
            , TextView date
            , TextView route
            , TextView cabin
            , TextView departAirport
            , TextView departTime
            , TextView stopInfo
            , TextView arriveAirport
            , TextView arriveTime
            , TextView flightNo
            , TextView flightType
            , View extraRow
            , TextView duration
            , TextView dayOffset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.date = date;
        this.route = route;
        this.cabin = cabin;
        this.departAirport = departAirport;
        this.departTime = departTime;
        this.stopInfo = stopInfo;
        this.arriveAirport = arriveAirport;
        this.arriveTime = arriveTime;
        this.flightNo = flightNo;
        this.flightType = flightType;
        this.extraRow = extraRow;
        this.duration = duration;
        this.dayOffset = dayOffset;
    }
}
