package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import com.amap.api.maps.TextureMapView;

/**
 * Views of a layout bound to MapBaseBinding, kept as final fields and set only by the constructor.
 */
public abstract class MapBaseBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout navigateButton;
    @NonNull
    public final LinearLayout taxiButton;
    @NonNull
    public final TextureMapView mapView;

    protected MapBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout navigateButton
        , LinearLayout taxiButton
        , TextureMapView mapView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigateButton = navigateButton;
        this.taxiButton = taxiButton;
        this.mapView = mapView;
    }
}
