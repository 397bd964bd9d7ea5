package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The train row of a ticket card: icon, date and route, ticket type, departure and arrival stations,
 * times and notes, train number, the badge, the duration and the day offset.
 */
public abstract class TicketTrainInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView routeText;

    @NonNull
    public final TextView ticketTypeText;

    @NonNull
    public final TextView departureStationText;

    @NonNull
    public final TextView departureTimeText;

    @NonNull
    public final TextView departureExtraText;

    @NonNull
    public final TextView arrivalStationText;

    @NonNull
    public final TextView arrivalTimeText;

    @NonNull
    public final TextView trainNumberText;

    @NonNull
    public final TextView arrivalExtraText;

    @NonNull
    public final View extraView;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView dayOffsetText;

    protected TicketTrainInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconImage
            , TextView dateText
            , TextView routeText
            , TextView ticketTypeText
            , TextView departureStationText
            , TextView departureTimeText
            , TextView departureExtraText
            , TextView arrivalStationText
            , TextView arrivalTimeText
            , TextView trainNumberText
            , TextView arrivalExtraText
            , View extraView
            , TextView durationText
            , TextView dayOffsetText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.dateText = dateText;
        this.routeText = routeText;
        this.ticketTypeText = ticketTypeText;
        this.departureStationText = departureStationText;
        this.departureTimeText = departureTimeText;
        this.departureExtraText = departureExtraText;
        this.arrivalStationText = arrivalStationText;
        this.arrivalTimeText = arrivalTimeText;
        this.trainNumberText = trainNumberText;
        this.arrivalExtraText = arrivalExtraText;
        this.extraView = extraView;
        this.durationText = durationText;
        this.dayOffsetText = dayOffsetText;
    }
}
