package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.renberia.life.ui.view.MySlidingView;

public abstract class AlarmClockOnTimeBinding extends ViewDataBinding {

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView napButton;

    @NonNull
    public final TextView remindContentText;

    @NonNull
    public final MySlidingView slidingView;

    @NonNull
    public final TextView timeText;

    protected AlarmClockOnTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView dateText
            , TextView napButton
            , TextView remindContentText
            , MySlidingView slidingView
            , TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.napButton = napButton;
        this.remindContentText = remindContentText;
        this.slidingView = slidingView;
        this.timeText = timeText;
    }
}
