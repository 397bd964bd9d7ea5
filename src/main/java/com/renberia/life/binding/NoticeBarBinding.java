package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of a layout bound to NoticeBarBinding, kept as final fields and set only by the constructor.
 */
public abstract class NoticeBarBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final View a;
    @NonNull
    public final ImageView autoPayIcon;
    @NonNull
    public final TextView autoPayText;
    @NonNull
    public final View b;
    @NonNull
    public final View c;
    @NonNull
    public final TextView callButton;
    @NonNull
    public final TextView carInfoText;
    @NonNull
    public final View d;
    @NonNull
    public final TextView driverNameText;
    @NonNull
    public final TextView driverScoreText;
    @NonNull
    public final TextView e;
    @NonNull
    public final View f;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final TextView feedbackButton;
    @NonNull
    public final TextView g;
    @NonNull
    public final TextView h;
    @NonNull
    public final TextView invoiceButton;
    @NonNull
    public final TextView j;
    @NonNull
    public final View k;
    @NonNull
    public final ImageView l;
    @NonNull
    public final TextView payButton;
    @NonNull
    public final ImageView sourceLogo;

    protected NoticeBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View a
        , ImageView autoPayIcon
        , TextView autoPayText
        , View b
        , View c
        , TextView callButton
        , TextView carInfoText
        , View d
        , TextView driverNameText
        , TextView driverScoreText
        , TextView e
        , View f
        , TextView feeText
        , TextView feedbackButton
        , TextView g
        , TextView h
        , TextView invoiceButton
        , TextView j
        , View k
        , ImageView l
        , TextView payButton
        , ImageView sourceLogo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.autoPayIcon = autoPayIcon;
        this.autoPayText = autoPayText;
        this.b = b;
        this.c = c;
        this.callButton = callButton;
        this.carInfoText = carInfoText;
        this.d = d;
        this.driverNameText = driverNameText;
        this.driverScoreText = driverScoreText;
        this.e = e;
        this.f = f;
        this.feeText = feeText;
        this.feedbackButton = feedbackButton;
        this.g = g;
        this.h = h;
        this.invoiceButton = invoiceButton;
        this.j = j;
        this.k = k;
        this.l = l;
        this.payButton = payButton;
        this.sourceLogo = sourceLogo;
    }
}
