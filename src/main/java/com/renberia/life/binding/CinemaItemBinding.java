package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class CinemaItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView addressText;

    @NonNull
    public final View container;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView indexText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    protected CinemaItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView addressText
            , View container
            , TextView distanceText
            , TextView indexText
            , TextView nameText
            , TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.container = container;
        this.distanceText = distanceText;
        this.indexText = indexText;
        this.nameText = nameText;
        this.priceText = priceText;
    }
}
