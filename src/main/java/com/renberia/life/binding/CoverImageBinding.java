package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class CoverImageBinding extends ViewDataBinding {

    @NonNull
    public final TextView autoPayText;

    @NonNull
    public final LinearLayout a;

    @NonNull
    public final LinearLayout b;

    @NonNull
    public final TextView callButton;

    @NonNull
    public final TextView carInfoText;

    @NonNull
    public final TextView deleteButton;

    @NonNull
    public final TextView driverNameText;

    @NonNull
    public final TextView driverScoreText;

    @NonNull
    public final TextView e;

    @NonNull
    public final TextView evaluateButton;

    @NonNull
    public final TextView feedbackButton;

    @NonNull
    public final TextView h;

    @NonNull
    public final TextView invoiceButton;

    @NonNull
    public final TextView k;

    @NonNull
    public final ImageView autoPayIcon;

    protected CoverImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView autoPayText
            , LinearLayout a
            , LinearLayout b
            , TextView callButton
            , TextView carInfoText
            , TextView deleteButton
            , TextView driverNameText
            , TextView driverScoreText
            , TextView e
            , TextView evaluateButton
            , TextView feedbackButton
            , TextView h
            , TextView invoiceButton
            , TextView k
            , ImageView autoPayIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoPayText = autoPayText;
        this.a = a;
        this.b = b;
        this.callButton = callButton;
        this.carInfoText = carInfoText;
        this.deleteButton = deleteButton;
        this.driverNameText = driverNameText;
        this.driverScoreText = driverScoreText;
        this.e = e;
        this.evaluateButton = evaluateButton;
        this.feedbackButton = feedbackButton;
        this.h = h;
        this.invoiceButton = invoiceButton;
        this.k = k;
        this.autoPayIcon = autoPayIcon;
    }
}
