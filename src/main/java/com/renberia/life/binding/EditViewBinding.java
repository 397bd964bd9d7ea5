package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public abstract class EditViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final EditText inputEdit;

    protected EditViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView clearIcon
            , View divider
            , EditText inputEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearIcon = clearIcon;
        this.divider = divider;
        this.inputEdit = inputEdit;
    }
}
