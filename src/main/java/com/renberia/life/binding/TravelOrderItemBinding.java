package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of a layout bound to TravelOrderItemBinding, kept as final fields and set only by the constructor.
 */
public abstract class TravelOrderItemBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView routeText;
    @NonNull
    public final ImageView selectImage;
    @NonNull
    public final View stateView;
    @NonNull
    public final TextView timeText;

    protected TravelOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView detailText
        , TextView priceText
        , TextView routeText
        , ImageView selectImage
        , View stateView
        , TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailText = detailText;
        this.priceText = priceText;
        this.routeText = routeText;
        this.selectImage = selectImage;
        this.stateView = stateView;
        this.timeText = timeText;
    }
}
