package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Views of a layout bound to OrderDetailBinding, kept as final fields and set only by the constructor.
 */
public abstract class OrderDetailBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView amountText;
    @NonNull
    public final BottomButtonBinding bottomBar;
    @NonNull
    public final TextView createTimeText;
    @NonNull
    public final TextView denominationText;
    @NonNull
    public final View inviteView;
    @NonNull
    public final TextView orderIdText;
    @NonNull
    public final TextView phoneNumberText;
    @NonNull
    public final TextView stateText;

    protected OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountText
        , BottomButtonBinding bottomBar
        , TextView createTimeText
        , TextView denominationText
        , View inviteView
        , TextView orderIdText
        , TextView phoneNumberText
        , TextView stateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.bottomBar = bottomBar;
        this.createTimeText = createTimeText;
        this.denominationText = denominationText;
        this.inviteView = inviteView;
        this.orderIdText = orderIdText;
        this.phoneNumberText = phoneNumberText;
        this.stateText = stateText;
    }
}
