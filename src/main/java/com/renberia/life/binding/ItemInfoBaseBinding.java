package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of a layout bound to ItemInfoBaseBinding, kept as final fields and set only by the constructor.
 */
public abstract class ItemInfoBaseBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView callButton;
    @NonNull
    public final TextView a;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView b;
    @NonNull
    public final TextView carInfoText;
    @NonNull
    public final TextView c;
    @NonNull
    public final TextView driverNameText;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView driverScoreText;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView estimateText;
    @NonNull
    public final TextView f;
    @NonNull
    public final ImageView sourceLogo;
    @NonNull
    public final ImageView g;

    protected ItemInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView callButton
        , TextView cancelButton
        , TextView carInfoText
        , TextView driverNameText
        , TextView driverScoreText
        , TextView estimateText
        , ImageView sourceLogo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callButton = callButton;
        this.cancelButton = cancelButton;
        this.carInfoText = carInfoText;
        this.driverNameText = driverNameText;
        this.driverScoreText = driverScoreText;
        this.estimateText = estimateText;
        this.sourceLogo = sourceLogo;
        // TaxiMapView knows these views by one-letter names, by what it writes into each.
        this.a = callButton;
        this.b = carInfoText;
        this.c = driverScoreText;
        this.d = cancelButton;
        this.e = driverNameText;
        this.f = estimateText;
        this.g = sourceLogo;
    }
}
