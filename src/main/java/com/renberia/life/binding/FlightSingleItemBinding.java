package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class FlightSingleItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView buyText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView routeText;

    @NonNull
    public final TextView timeText;

    protected FlightSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView buyText
            , TextView priceText
            , TextView routeText
            , TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyText = buyText;
        this.priceText = priceText;
        this.routeText = routeText;
        this.timeText = timeText;
    }
}
