package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.renberia.life.ui.view.PayPsdInputView;

/**
 * Views of a layout bound to PasswordDialogBinding, kept as final fields and set only by the constructor.
 */
public abstract class PasswordDialogBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final PayPsdInputView passwordInput;
    @NonNull
    public final TextView titleText;

    protected PasswordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountText
        , TextView closeButton
        , ImageView iconView
        , PayPsdInputView passwordInput
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.closeButton = closeButton;
        this.iconView = iconView;
        this.passwordInput = passwordInput;
        this.titleText = titleText;
    }
}
