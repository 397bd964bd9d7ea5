package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of a layout bound to NoviceTaskItemBinding, kept as final fields and set only by the constructor.
 */
public abstract class NoviceTaskItemBinding extends android.databinding.ViewDataBinding {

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

    protected NoviceTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , TextView awardText
        , TextView descriptionText
        , TextView nameText
        , ImageView statusIcon
        , TextView statusText
        , ImageView taskImage
    ) {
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
