package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Flight details dialog: the legs of one option.
 */
public abstract class FlightDetailsDialogBinding extends ViewDataBinding {

    @NonNull
    public final FlightSegmentBinding layoutFirstFlight;

    @NonNull
    public final FlightSegmentBinding layoutSecondFlight;

    @NonNull
    public final View viewSecondDivider;

    protected FlightDetailsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FlightSegmentBinding layoutFirstFlight
            , FlightSegmentBinding layoutSecondFlight
            , View viewSecondDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFirstFlight = layoutFirstFlight;
        this.layoutSecondFlight = layoutSecondFlight;
        this.viewSecondDivider = viewSecondDivider;
    }
}
