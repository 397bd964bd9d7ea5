package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class FoodStateRecordBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    protected FoodStateRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconImage
            , TextView timeText
            , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.timeText = timeText;
        this.titleText = titleText;
    }
}
