package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of a layout bound to MapBusWalkCardBindingBase, kept as final fields and set only by the constructor.
 */
public abstract class MapBusWalkCardBindingBase extends android.databinding.ViewDataBinding {

    @NonNull
    public final CardView container;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final MapBusWalkDottedBinding stepIndicator;
    @NonNull
    public final MapBusWalkDottedBinding dottedIncluded;
    @NonNull
    public final ImageView view3;
    @NonNull
    public final TextView destinationText;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView originText;
    @NonNull
    public final TextView instructionText;

    protected MapBusWalkCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , CardView container
        , MapBusWalkDottedBinding stepIndicator
        , ImageView view3
        , TextView destinationText
        , TextView distanceText
        , TextView originText
        , TextView instructionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        // Some callers know this view as cardView.
        this.cardView = container;
        this.stepIndicator = stepIndicator;
        // Some callers know this view as dottedIncluded.
        this.dottedIncluded = stepIndicator;
        this.view3 = view3;
        this.destinationText = destinationText;
        this.distanceText = distanceText;
        this.originText = originText;
        this.instructionText = instructionText;
    }
}
