package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a layout bound to PassengerItemBindingBase, kept as final fields and set only by the constructor.
 */
public abstract class PassengerItemBindingBase extends android.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout view1;
    @NonNull
    public final LinearLayout view2;
    @NonNull
    public final TextView view3;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView callButton;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView carInfoText;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView driverNameText;
    @NonNull
    public final TextView g;
    @NonNull
    public final TextView driverScoreText;
    @NonNull
    public final TextView h;
    @NonNull
    public final TextView evaluateButton;
    @NonNull
    public final TextView i;
    @NonNull
    public final TextView feedbackButton;
    @NonNull
    public final TextView j;
    @NonNull
    public final TextView invoiceButton;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView sourceLogo;
    @NonNull
    public final ImageView m;

    protected PassengerItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout view1
        , LinearLayout view2
        , TextView view3
        , TextView d
        , TextView callButton
        , TextView carInfoText
        , TextView driverNameText
        , TextView driverScoreText
        , TextView evaluateButton
        , TextView feedbackButton
        , TextView invoiceButton
        , TextView priceText
        , ImageView sourceLogo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.d = d;
        this.callButton = callButton;
        this.carInfoText = carInfoText;
        this.driverNameText = driverNameText;
        this.driverScoreText = driverScoreText;
        this.evaluateButton = evaluateButton;
        this.feedbackButton = feedbackButton;
        this.invoiceButton = invoiceButton;
        this.priceText = priceText;
        this.sourceLogo = sourceLogo;
        // TaxiMapView knows these views by one-letter names, by what it writes into each.
        this.e = carInfoText;
        this.f = evaluateButton;
        this.g = invoiceButton;
        this.h = driverNameText;
        this.i = driverScoreText;
        this.j = priceText;
        this.m = sourceLogo;
    }
}
