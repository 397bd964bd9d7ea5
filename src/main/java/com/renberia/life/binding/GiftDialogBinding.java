package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Views of a layout bound to GiftDialogBinding, kept as final fields and set only by the constructor.
 */
public abstract class GiftDialogBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView giftButton;
    @NonNull
    public final TextView helpButton;
    @NonNull
    public final TextView tvBeanNumber;

    protected GiftDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView giftButton
        , TextView helpButton
        , TextView tvBeanNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftButton = giftButton;
        this.helpButton = helpButton;
        this.tvBeanNumber = tvBeanNumber;
    }
}
