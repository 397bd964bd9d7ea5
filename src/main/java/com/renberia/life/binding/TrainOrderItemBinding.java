package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of a layout bound to TrainOrderItemBinding, kept as final fields and set only by the constructor.
 */
public abstract class TrainOrderItemBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView endAddressText;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView selectImage;
    @NonNull
    public final TextView startAddressText;
    @NonNull
    public final View stateView;

    protected TrainOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView endAddressText
        , TextView numberText
        , TextView priceText
        , ImageView selectImage
        , TextView startAddressText
        , View stateView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endAddressText = endAddressText;
        this.numberText = numberText;
        this.priceText = priceText;
        this.selectImage = selectImage;
        this.startAddressText = startAddressText;
        this.stateView = stateView;
    }
}
