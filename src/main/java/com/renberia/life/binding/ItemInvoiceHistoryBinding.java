package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a layout bound to ItemInvoiceHistoryBinding, kept as final fields and set only by the constructor.
 */
public abstract class ItemInvoiceHistoryBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView createTimeText;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final TextView typeText;

    protected ItemInvoiceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView createTimeText
        , LinearLayout itemLayout
        , TextView priceText
        , TextView stateText
        , TextView typeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createTimeText = createTimeText;
        this.itemLayout = itemLayout;
        this.priceText = priceText;
        this.stateText = stateText;
        this.typeText = typeText;
    }
}
