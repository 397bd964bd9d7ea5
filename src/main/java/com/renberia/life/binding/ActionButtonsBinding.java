package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActionButtonsBinding extends ViewDataBinding {

    @NonNull
    public final View a;

    @NonNull
    public final TextView arriveTimeText;

    @NonNull
    public final TextView b;

    @NonNull
    public final TextView c;

    @NonNull
    public final TextView callButton;

    @NonNull
    public final TextView carInfoText;

    @NonNull
    public final TextView d;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView driverNameText;

    @NonNull
    public final TextView driverScoreText;

    @NonNull
    public final TextView e;

    @NonNull
    public final TextView f;

    @NonNull
    public final ImageView g;

    @NonNull
    public final ImageView sourceLogo;

    protected ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View a
            , TextView arriveTimeText
            , TextView b
            , TextView c
            , TextView callButton
            , TextView carInfoText
            , TextView d
            , TextView distanceText
            , TextView driverNameText
            , TextView driverScoreText
            , TextView e
            , TextView f
            , ImageView g
            , ImageView sourceLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.arriveTimeText = arriveTimeText;
        this.b = b;
        this.c = c;
        this.callButton = callButton;
        this.carInfoText = carInfoText;
        this.d = d;
        this.distanceText = distanceText;
        this.driverNameText = driverNameText;
        this.driverScoreText = driverScoreText;
        this.e = e;
        this.f = f;
        this.g = g;
        this.sourceLogo = sourceLogo;
    }
}
