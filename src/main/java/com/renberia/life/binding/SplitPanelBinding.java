package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Views of a layout bound to SplitPanelBinding, kept as final fields and set only by the constructor.
 */
public abstract class SplitPanelBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final View driveOnlyView;
    @NonNull
    public final TextView lockModeText;
    @NonNull
    public final View nonRideExtraView;
    @NonNull
    public final View nonRideView;
    @NonNull
    public final TextView trafficText;
    @NonNull
    public final View zoomInView;
    @NonNull
    public final View zoomOutView;

    protected SplitPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View driveOnlyView
        , TextView lockModeText
        , View nonRideExtraView
        , View nonRideView
        , TextView trafficText
        , View zoomInView
        , View zoomOutView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.driveOnlyView = driveOnlyView;
        this.lockModeText = lockModeText;
        this.nonRideExtraView = nonRideExtraView;
        this.nonRideView = nonRideView;
        this.trafficText = trafficText;
        this.zoomInView = zoomInView;
        this.zoomOutView = zoomOutView;
    }
}
