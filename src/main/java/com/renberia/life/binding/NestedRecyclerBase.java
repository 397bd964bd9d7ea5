package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Views of a layout bound to NestedRecyclerBase, kept as final fields and set only by the constructor.
 */
public abstract class NestedRecyclerBase extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView llCheckTime;
    @NonNull
    public final RecyclerView recyclerTickets;
    @NonNull
    public final TextView tvArrivalTime;
    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvDepartureDate;
    @NonNull
    public final TextView tvDepartureTime;
    @NonNull
    public final TextView tvFromStation;
    @NonNull
    public final TextView tvOrderId;
    @NonNull
    public final TextView tvRoute;
    @NonNull
    public final TextView tvToStation;
    @NonNull
    public final TextView tvTrainNumber;

    protected NestedRecyclerBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView llCheckTime
        , RecyclerView recyclerTickets
        , TextView tvArrivalTime
        , TextView tvCopy
        , TextView tvCreateTime
        , TextView tvDepartureDate
        , TextView tvDepartureTime
        , TextView tvFromStation
        , TextView tvOrderId
        , TextView tvRoute
        , TextView tvToStation
        , TextView tvTrainNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCheckTime = llCheckTime;
        this.recyclerTickets = recyclerTickets;
        this.tvArrivalTime = tvArrivalTime;
        this.tvCopy = tvCopy;
        this.tvCreateTime = tvCreateTime;
        this.tvDepartureDate = tvDepartureDate;
        this.tvDepartureTime = tvDepartureTime;
        this.tvFromStation = tvFromStation;
        this.tvOrderId = tvOrderId;
        this.tvRoute = tvRoute;
        this.tvToStation = tvToStation;
        this.tvTrainNumber = tvTrainNumber;
    }
}
