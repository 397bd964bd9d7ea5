package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.amap.api.maps.TextureMapView;

public abstract class DrivingDetailBinding extends ViewDataBinding {

    @NonNull
    public final View bottomSheet;

    @NonNull
    public final DrivingDetailPanelBinding detailPanel;

    @NonNull
    public final TextureMapView mapView;

    @NonNull
    public final View sheetOverlay;

    protected DrivingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View bottomSheet
            , DrivingDetailPanelBinding detailPanel
            , TextureMapView mapView
            , View sheetOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.detailPanel = detailPanel;
        this.mapView = mapView;
        this.sheetOverlay = sheetOverlay;
    }
}
