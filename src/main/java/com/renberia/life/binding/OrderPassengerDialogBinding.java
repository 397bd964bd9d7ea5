package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Order summary dialog of the flight confirm page: route, time, carrier and flight number of each trip, and the travellers.
 */
public abstract class OrderPassengerDialogBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutFirstTrip;

    @NonNull
    public final FlightInfoRowBinding rowCarrier;

    @NonNull
    public final FlightInfoRowBinding rowFirstCarrier;

    @NonNull
    public final FlightInfoRowBinding rowFirstFlightNum;

    @NonNull
    public final FlightInfoRowBinding rowFirstRoute;

    @NonNull
    public final FlightInfoRowBinding rowFirstTime;

    @NonNull
    public final FlightInfoRowBinding rowFlightNum;

    @NonNull
    public final FlightInfoRowBinding rowRoute;

    @NonNull
    public final FlightInfoRowBinding rowTime;

    @NonNull
    public final FlightInfoRowBinding rowTravelers;

    @NonNull
    public final TextView tvFirstTripTitle;

    @NonNull
    public final TextView tvSecondTripTitle;

    @NonNull
    public final View viewDivider;

    protected OrderPassengerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout layoutFirstTrip
            , FlightInfoRowBinding rowCarrier
            , FlightInfoRowBinding rowFirstCarrier
            , FlightInfoRowBinding rowFirstFlightNum
            , FlightInfoRowBinding rowFirstRoute
            , FlightInfoRowBinding rowFirstTime
            , FlightInfoRowBinding rowFlightNum
            , FlightInfoRowBinding rowRoute
            , FlightInfoRowBinding rowTime
            , FlightInfoRowBinding rowTravelers
            , TextView tvFirstTripTitle
            , TextView tvSecondTripTitle
            , View viewDivider) {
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
