package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A flight leg: date, route, cabin, times, airports, stop city, duration and flight number; on the confirm page also the option header, price part and select mark.
 */
public abstract class FlightSegmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final LinearLayout layoutHeader;

    @NonNull
    public final LinearLayout layoutPrice;

    @NonNull
    public final LinearLayout layoutSecondDate;

    @NonNull
    public final LinearLayout layoutSecondRoute;

    @NonNull
    public final LinearLayout layoutSelect;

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
    public final TextView tvDetails;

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

    @NonNull
    public final View viewDivider;

    protected FlightSegmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivSelect
            , LinearLayout layoutContainer
            , LinearLayout layoutHeader
            , LinearLayout layoutPrice
            , LinearLayout layoutSecondDate
            , LinearLayout layoutSecondRoute
            , LinearLayout layoutSelect
            , TextView tvArrAirport
            , TextView tvArrTime
            , TextView tvCabin
            , TextView tvDate
            , TextView tvDeptAirport
            , TextView tvDeptTime
            , TextView tvDetails
            , TextView tvDuration
            , TextView tvFirstDate
            , TextView tvFirstRoute
            , TextView tvFlightNo
            , TextView tvRoute
            , TextView tvSecondDate
            , TextView tvSecondRoute
            , TextView tvStopCity
            , View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
        this.layoutContainer = layoutContainer;
        this.layoutHeader = layoutHeader;
        this.layoutPrice = layoutPrice;
        this.layoutSecondDate = layoutSecondDate;
        this.layoutSecondRoute = layoutSecondRoute;
        this.layoutSelect = layoutSelect;
        this.tvArrAirport = tvArrAirport;
        this.tvArrTime = tvArrTime;
        this.tvCabin = tvCabin;
        this.tvDate = tvDate;
        this.tvDeptAirport = tvDeptAirport;
        this.tvDeptTime = tvDeptTime;
        this.tvDetails = tvDetails;
        this.tvDuration = tvDuration;
        this.tvFirstDate = tvFirstDate;
        this.tvFirstRoute = tvFirstRoute;
        this.tvFlightNo = tvFlightNo;
        this.tvRoute = tvRoute;
        this.tvSecondDate = tvSecondDate;
        this.tvSecondRoute = tvSecondRoute;
        this.tvStopCity = tvStopCity;
        this.viewDivider = viewDivider;
    }
}
