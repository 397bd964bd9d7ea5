package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of a layout bound to MapBusBaseBinding, kept as final fields and set only by the constructor.
 */
public abstract class MapBusBaseBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final View container;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView motorIcon;
    @NonNull
    public final TextView stationText;
    @NonNull
    public final MapBusStepBinding stepIndicator;

    protected MapBusBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View container
        , View divider
        , ImageView motorIcon
        , TextView stationText
        , MapBusStepBinding stepIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.divider = divider;
        this.motorIcon = motorIcon;
        this.stationText = stationText;
        this.stepIndicator = stepIndicator;
    }
}
