package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class FlightSegmentBinding extends ViewDataBinding {

    @NonNull
    public final View layoutSecondDate;

    @NonNull
    public final View layoutSecondRoute;

    @NonNull
    public final TextView tvArrAirport;

    @NonNull
    public final TextView tvArrTime;

    @NonNull
    public final TextView tvCabin;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDeptAirport;

    @NonNull
    public final TextView tvDeptTime;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvFirstDate;

    @NonNull
    public final TextView tvFirstRoute;

    @NonNull
    public final TextView tvFlightNo;

    @NonNull
    public final TextView tvRoute;

    @NonNull
    public final TextView tvSecondDate;

    @NonNull
    public final TextView tvSecondRoute;

    @NonNull
    public final TextView tvStopCity;

    protected FlightSegmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View layoutSecondDate
            , View layoutSecondRoute
            , TextView tvArrAirport
            , TextView tvArrTime
            , TextView tvCabin
            , TextView tvDate
            , TextView tvDeptAirport
            , TextView tvDeptTime
            , TextView tvDuration
            , TextView tvFirstDate
            , TextView tvFirstRoute
            , TextView tvFlightNo
            , TextView tvRoute
            , TextView tvSecondDate
            , TextView tvSecondRoute
            , TextView tvStopCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSecondDate = layoutSecondDate;
        this.layoutSecondRoute = layoutSecondRoute;
        this.tvArrAirport = tvArrAirport;
        this.tvArrTime = tvArrTime;
        this.tvCabin = tvCabin;
        this.tvDate = tvDate;
        this.tvDeptAirport = tvDeptAirport;
        this.tvDeptTime = tvDeptTime;
        this.tvDuration = tvDuration;
        this.tvFirstDate = tvFirstDate;
        this.tvFirstRoute = tvFirstRoute;
        this.tvFlightNo = tvFlightNo;
        this.tvRoute = tvRoute;
        this.tvSecondDate = tvSecondDate;
        this.tvSecondRoute = tvSecondRoute;
        this.tvStopCity = tvStopCity;
    }
}
