package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The confirm-order footer: the price block (total price, passenger count and the arrow that opens
 * the price detail) and the submit button.
 */
public abstract class ConfirmOrderFooterBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final LinearLayout layoutPriceInfo;
    @NonNull
    public final TextView tvPersonCount;
    @NonNull
    public final TextView tvTotalPrice;

    protected ConfirmOrderFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnSubmit
        , ImageView imgArrow
        , LinearLayout layoutPriceInfo
        , TextView tvPersonCount
        , TextView tvTotalPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.imgArrow = imgArrow;
        this.layoutPriceInfo = layoutPriceInfo;
        this.tvPersonCount = tvPersonCount;
        this.tvTotalPrice = tvTotalPrice;
    }
}
