package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class DeliveryStateItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView stateIcon;

    @NonNull
    public final TextView stateText;

    @NonNull
    public final TextView timeText;

    protected DeliveryStateItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView stateIcon
            , TextView stateText
            , TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateIcon = stateIcon;
        this.stateText = stateText;
        this.timeText = timeText;
    }
}
