package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Price summary of the hotel order page: total price, person count, the details arrow and the submit button.
 */
public abstract class HotelPriceSummaryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView detailsButton;

    @NonNull
    public final LinearLayout priceRowButton;

    @NonNull
    public final TextView totalPriceText;

    protected HotelPriceSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView arrowIcon
            , TextView countText
            , TextView detailsButton
            , LinearLayout priceRowButton
            , TextView totalPriceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.countText = countText;
        this.detailsButton = detailsButton;
        this.priceRowButton = priceRowButton;
        this.totalPriceText = totalPriceText;
    }
}
