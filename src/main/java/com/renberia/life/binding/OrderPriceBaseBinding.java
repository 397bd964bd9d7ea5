package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a layout bound to OrderPriceBaseBinding, kept as final fields and set only by the constructor.
 */
public abstract class OrderPriceBaseBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final FrameTextBinding2 innerPrice;
    @NonNull
    public final FrameTextBinding2 outerPrice;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final TextView view4;

    protected OrderPriceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameTextBinding2 innerPrice
        , FrameTextBinding2 outerPrice
        , LinearLayout priceLayout
        , TextView view4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.innerPrice = innerPrice;
        this.outerPrice = outerPrice;
        this.priceLayout = priceLayout;
        this.view4 = view4;
    }
}
