package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Insurance row: title and the check mark.
 */
public abstract class ConfirmInsuranceBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvTitle;

    protected ConfirmInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivCheck
            , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.tvTitle = tvTitle;
    }
}
