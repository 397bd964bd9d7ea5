package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class FoodBookingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bookingBar;

    @NonNull
    public final TextView bookingSummary;

    @NonNull
    public final RecyclerView dateList;

    @NonNull
    public final View emptyTimeView;

    @NonNull
    public final View foodViewBtnBooking;

    @NonNull
    public final RecyclerView numberList;

    @NonNull
    public final TextView poiName;

    @NonNull
    public final RecyclerView tableList;

    @NonNull
    public final RecyclerView timeList;

    protected FoodBookingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout bookingBar
            , TextView bookingSummary
            , RecyclerView dateList
            , View emptyTimeView
            , View foodViewBtnBooking
            , RecyclerView numberList
            , TextView poiName
            , RecyclerView tableList
            , RecyclerView timeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookingBar = bookingBar;
        this.bookingSummary = bookingSummary;
        this.dateList = dateList;
        this.emptyTimeView = emptyTimeView;
        this.foodViewBtnBooking = foodViewBtnBooking;
        this.numberList = numberList;
        this.poiName = poiName;
        this.tableList = tableList;
        this.timeList = timeList;
    }
}
