package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * The refund price block of a train order (layout_order_train_price_detail2): price label,
 * ticket price, charge fee and refund fee.
 */
public abstract class TrainPriceDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvChargeFee;
    @NonNull
    public final TextView tvPriceLabel;
    @NonNull
    public final TextView tvRefundFee;
    @NonNull
    public final TextView tvTicketPrice;

    protected TrainPriceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvChargeFee
        , TextView tvPriceLabel
        , TextView tvRefundFee
        , TextView tvTicketPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvChargeFee = tvChargeFee;
        this.tvPriceLabel = tvPriceLabel;
        this.tvRefundFee = tvRefundFee;
        this.tvTicketPrice = tvTicketPrice;
    }
}
