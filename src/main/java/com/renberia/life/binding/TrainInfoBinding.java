package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * The train ticket block of a train order (layout_train_ticket_info): date, route, stations,
 * times, day offset, train number, running time and the timetable link.
 */
public abstract class TrainInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvArrivalTime;
    @NonNull
    public final TextView tvCheckTime;
    @NonNull
    public final TextView tvDayOffset;
    @NonNull
    public final TextView tvDepartureDate;
    @NonNull
    public final TextView tvDepartureTime;
    @NonNull
    public final TextView tvFromStation;
    @NonNull
    public final TextView tvRoute;
    @NonNull
    public final TextView tvRunTime;
    @NonNull
    public final TextView tvToStation;
    @NonNull
    public final TextView tvTrainNumber;

    protected TrainInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvArrivalTime
        , TextView tvCheckTime
        , TextView tvDayOffset
        , TextView tvDepartureDate
        , TextView tvDepartureTime
        , TextView tvFromStation
        , TextView tvRoute
        , TextView tvRunTime
        , TextView tvToStation
        , TextView tvTrainNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvArrivalTime = tvArrivalTime;
        this.tvCheckTime = tvCheckTime;
        this.tvDayOffset = tvDayOffset;
        this.tvDepartureDate = tvDepartureDate;
        this.tvDepartureTime = tvDepartureTime;
        this.tvFromStation = tvFromStation;
        this.tvRoute = tvRoute;
        this.tvRunTime = tvRunTime;
        this.tvToStation = tvToStation;
        this.tvTrainNumber = tvTrainNumber;
    }
}
