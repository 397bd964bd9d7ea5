package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class CaptchaDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final EditText captchaEdit;

    @NonNull
    public final ImageView captchaImage;

    @NonNull
    public final EditText captchaInput;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final View errorView;

    @NonNull
    public final TextView refreshButton;

    protected CaptchaDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView cancelButton
            , EditText captchaEdit
            , ImageView captchaImage
            , EditText captchaInput
            , TextView confirmButton
            , TextView errorText
            , View errorView
            , TextView refreshButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.captchaEdit = captchaEdit;
        this.captchaImage = captchaImage;
        this.captchaInput = captchaInput;
        this.confirmButton = confirmButton;
        this.errorText = errorText;
        this.errorView = errorView;
        this.refreshButton = refreshButton;
    }
}
