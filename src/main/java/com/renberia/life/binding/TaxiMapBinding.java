/*
 * Exposes the TaxiMapView of one bound layout as a final field, set once by the constructor.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;

import com.renberia.life.ui.view.TaxiMapView;

public abstract class TaxiMapBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TaxiMapView mapView;

    protected TaxiMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TaxiMapView mapView
    ) {
        // Runs first, so mapView is null during the base constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
    }

}
