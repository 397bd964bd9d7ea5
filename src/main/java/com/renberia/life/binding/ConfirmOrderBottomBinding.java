package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom bar of the confirm-order page: total price, person count, the price-details toggle and the submit button.
 */
public abstract class ConfirmOrderBottomBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final LinearLayout layoutDetailsToggle;

    @NonNull
    public final TextView tvPersonCount;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTotalPrice;

    protected ConfirmOrderBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivArrow
            , LinearLayout layoutDetailsToggle
            , TextView tvPersonCount
            , TextView tvSubmit
            , TextView tvTotalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.layoutDetailsToggle = layoutDetailsToggle;
        this.tvPersonCount = tvPersonCount;
        this.tvSubmit = tvSubmit;
        this.tvTotalPrice = tvTotalPrice;
    }
}
