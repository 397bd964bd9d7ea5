package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One input row of the confirm-order forms: label, required mark, input and an action icon.
 */
public abstract class ConfirmInputItemBinding extends ViewDataBinding {

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView ivAction;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvRequired;

    protected ConfirmInputItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etInput
            , ImageView ivAction
            , TextView tvLabel
            , TextView tvRequired) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.ivAction = ivAction;
        this.tvLabel = tvLabel;
        this.tvRequired = tvRequired;
    }
}
