package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * The train ticket summary on the order confirmation page: stations, times, day offset, train
 * number, duration and the timetable button.
 */
public abstract class TrainTicketInfoBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView btnTimeTable;
    @NonNull
    public final TextView tvArrivalTime;
    @NonNull
    public final TextView tvDayOffset;
    @NonNull
    public final TextView tvDepartureTime;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvEndStation;
    @NonNull
    public final TextView tvStartStation;
    @NonNull
    public final TextView tvTrainNo;

    protected TrainTicketInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnTimeTable
        , TextView tvArrivalTime
        , TextView tvDayOffset
        , TextView tvDepartureTime
        , TextView tvDuration
        , TextView tvEndStation
        , TextView tvStartStation
        , TextView tvTrainNo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTimeTable = btnTimeTable;
        this.tvArrivalTime = tvArrivalTime;
        this.tvDayOffset = tvDayOffset;
        this.tvDepartureTime = tvDepartureTime;
        this.tvDuration = tvDuration;
        this.tvEndStation = tvEndStation;
        this.tvStartStation = tvStartStation;
        this.tvTrainNo = tvTrainNo;
    }
}
