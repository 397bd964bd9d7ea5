package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class FlightDoubleItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView buyText;

    @NonNull
    public final TextView firstPriceText;

    @NonNull
    public final TextView firstRouteText;

    @NonNull
    public final TextView firstTimeText;

    @NonNull
    public final TextView secondPriceText;

    @NonNull
    public final TextView secondRouteText;

    @NonNull
    public final TextView secondTimeText;

    protected FlightDoubleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView buyText
            , TextView firstPriceText
            , TextView firstRouteText
            , TextView firstTimeText
            , TextView secondPriceText
            , TextView secondRouteText
            , TextView secondTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyText = buyText;
        this.firstPriceText = firstPriceText;
        this.firstRouteText = firstRouteText;
        this.firstTimeText = firstTimeText;
        this.secondPriceText = secondPriceText;
        this.secondRouteText = secondRouteText;
        this.secondTimeText = secondTimeText;
    }
}
