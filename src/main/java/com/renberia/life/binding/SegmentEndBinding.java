package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Views of a layout bound to SegmentEndBinding, kept as final fields and set only by the constructor.
 */
public abstract class SegmentEndBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final View container;
    @NonNull
    public final TextView destinationText;
    @NonNull
    public final MapBusStepBinding stepIndicator;

    protected SegmentEndBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View container
        , TextView destinationText
        , MapBusStepBinding stepIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.destinationText = destinationText;
        this.stepIndicator = stepIndicator;
    }
}
