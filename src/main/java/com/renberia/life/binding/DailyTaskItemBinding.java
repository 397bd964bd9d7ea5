package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class DailyTaskItemBinding extends ViewDataBinding {

    @NonNull
    public final View actionView;

    @NonNull
    public final TextView awardText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ImageView taskImage;

    protected DailyTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View actionView
            , TextView awardText
            , TextView descriptionText
            , TextView nameText
            , ImageView statusIcon
            , TextView statusText
            , ImageView taskImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.awardText = awardText;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.taskImage = taskImage;
    }
}
