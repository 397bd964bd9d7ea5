package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class FlightDetailsDialogBinding extends ViewDataBinding {

    @NonNull
    public final View layoutFirstFlight;

    @NonNull
    public final View layoutSecondFlight;

    @NonNull
    public final View viewSecondDivider;

    protected FlightDetailsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View layoutFirstFlight
            , View layoutSecondFlight
            , View viewSecondDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFirstFlight = layoutFirstFlight;
        this.layoutSecondFlight = layoutSecondFlight;
        this.viewSecondDivider = viewSecondDivider;
    }
}
