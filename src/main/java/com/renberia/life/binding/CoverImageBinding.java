package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The taxi order's driver and payment panel: pay button and tip, auto-pay badge, driver and car
 * texts, the call, feedback, evaluate, invoice and delete actions, the status and price texts and
 * the taxi company's logo.
 */
public abstract class CoverImageBinding extends ViewDataBinding {

    @NonNull
    public final TextView payButton;
    @NonNull
    public final LinearLayout autoPayIcon;
    @NonNull
    public final LinearLayout payTipText;
    @NonNull
    public final TextView callButton;
    @NonNull
    public final TextView carInfoText;
    @NonNull
    public final TextView autoPayText;
    @NonNull
    public final TextView feedbackButton;
    @NonNull
    public final TextView driverScoreText;
    @NonNull
    public final TextView evaluateButton;
    @NonNull
    public final TextView invoiceButton;
    @NonNull
    public final TextView driverNameText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView sourceLogo;
    @NonNull
    public final TextView a;
    @NonNull
    public final LinearLayout b;
    @NonNull
    public final LinearLayout c;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView g;
    @NonNull
    public final TextView h;
    @NonNull
    public final TextView i;
    @NonNull
    public final TextView j;
    @NonNull
    public final TextView k;
    @NonNull
    public final TextView l;
    @NonNull
    public final TextView m;
    @NonNull
    public final TextView n;
    @NonNull
    public final ImageView o;

    protected CoverImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView payButton
            , LinearLayout autoPayIcon
            , LinearLayout payTipText
            , TextView callButton
            , TextView carInfoText
            , TextView autoPayText
            , TextView feedbackButton
            , TextView driverScoreText
            , TextView evaluateButton
            , TextView invoiceButton
            , TextView driverNameText
            , TextView statusText
            , TextView deleteButton
            , TextView priceText
            , ImageView sourceLogo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payButton = payButton;
        this.autoPayIcon = autoPayIcon;
        this.payTipText = payTipText;
        this.callButton = callButton;
        this.carInfoText = carInfoText;
        this.autoPayText = autoPayText;
        this.feedbackButton = feedbackButton;
        this.driverScoreText = driverScoreText;
        this.evaluateButton = evaluateButton;
        this.invoiceButton = invoiceButton;
        this.driverNameText = driverNameText;
        this.statusText = statusText;
        this.deleteButton = deleteButton;
        this.priceText = priceText;
        this.sourceLogo = sourceLogo;
        // Some callers know these views by their one-letter names a to o, in the order above.
        this.a = payButton;
        this.b = autoPayIcon;
        this.c = payTipText;
        this.d = callButton;
        this.e = carInfoText;
        this.f = autoPayText;
        this.g = feedbackButton;
        this.h = driverScoreText;
        this.i = evaluateButton;
        this.j = invoiceButton;
        this.k = driverNameText;
        this.l = statusText;
        this.m = deleteButton;
        this.n = priceText;
        this.o = sourceLogo;
    }
}
