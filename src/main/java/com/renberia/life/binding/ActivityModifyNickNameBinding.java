package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActivityModifyNickNameBinding extends ViewDataBinding {

    @NonNull
    public final EditText clearEditText;

    @NonNull
    public final ImageView delIcon;

    @NonNull
    public final TextView leftButton;

    @NonNull
    public final TextView rightButton;

    protected ActivityModifyNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText clearEditText
            , ImageView delIcon
            , TextView leftButton
            , TextView rightButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearEditText = clearEditText;
        this.delIcon = delIcon;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }
}
