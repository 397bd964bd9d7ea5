package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a layout bound to OrderPassengerDialogBinding, kept as final fields and set only by the constructor.
 */
public abstract class OrderPassengerDialogBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout layoutFirstTrip;
    @NonNull
    public final ViewDataBinding rowCarrier;
    @NonNull
    public final ViewDataBinding rowFirstCarrier;
    @NonNull
    public final ViewDataBinding rowFirstFlightNum;
    @NonNull
    public final ViewDataBinding rowFirstRoute;
    @NonNull
    public final ViewDataBinding rowFirstTime;
    @NonNull
    public final ViewDataBinding rowFlightNum;
    @NonNull
    public final ViewDataBinding rowRoute;
    @NonNull
    public final ViewDataBinding rowTime;
    @NonNull
    public final ViewDataBinding rowTravelers;
    @NonNull
    public final TextView tvFirstTripTitle;
    @NonNull
    public final TextView tvSecondTripTitle;
    @NonNull
    public final View viewDivider;

    protected OrderPassengerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutFirstTrip
        , ViewDataBinding rowCarrier
        , ViewDataBinding rowFirstCarrier
        , ViewDataBinding rowFirstFlightNum
        , ViewDataBinding rowFirstRoute
        , ViewDataBinding rowFirstTime
        , ViewDataBinding rowFlightNum
        , ViewDataBinding rowRoute
        , ViewDataBinding rowTime
        , ViewDataBinding rowTravelers
        , TextView tvFirstTripTitle
        , TextView tvSecondTripTitle
        , View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFirstTrip = layoutFirstTrip;
        this.rowCarrier = rowCarrier;
        this.rowFirstCarrier = rowFirstCarrier;
        this.rowFirstFlightNum = rowFirstFlightNum;
        this.rowFirstRoute = rowFirstRoute;
        this.rowFirstTime = rowFirstTime;
        this.rowFlightNum = rowFlightNum;
        this.rowRoute = rowRoute;
        this.rowTime = rowTime;
        this.rowTravelers = rowTravelers;
        this.tvFirstTripTitle = tvFirstTripTitle;
        this.tvSecondTripTitle = tvSecondTripTitle;
        this.viewDivider = viewDivider;
    }
}
