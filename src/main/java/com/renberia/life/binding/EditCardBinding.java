package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class EditCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView clearButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final EditText phoneInput;

    protected EditCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView cancelButton
            , CardView cardView
            , TextView clearButton
            , TextView confirmButton
            , EditText phoneInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.cardView = cardView;
        this.clearButton = clearButton;
        this.confirmButton = confirmButton;
        this.phoneInput = phoneInput;
    }
}
