package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ExpressOrderItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView selectImage;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView endAddressText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView startAddressText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView stateView;

    protected ExpressOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView selectImage
            , LinearLayout rootLayout
            , TextView endAddressText
            , TextView priceText
            , TextView startAddressText
            , TextView timeText
            , TextView stateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectImage = selectImage;
        this.rootLayout = rootLayout;
        this.endAddressText = endAddressText;
        this.priceText = priceText;
        this.startAddressText = startAddressText;
        this.timeText = timeText;
        this.stateView = stateView;
    }
}
