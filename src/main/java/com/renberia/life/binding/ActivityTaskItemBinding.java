package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityTaskItemBinding extends ViewDataBinding {

    @NonNull
    public final View expiredView;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ImageView taskImage;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ImageView toggleIcon;

    @NonNull
    public final TextView toggleText;

    protected ActivityTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View expiredView
            , LinearLayout footerLayout
            , ImageView statusIcon
            , TextView statusText
            , ImageView taskImage
            , TextView timeText
            , ImageView toggleIcon
            , TextView toggleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expiredView = expiredView;
        this.footerLayout = footerLayout;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.taskImage = taskImage;
        this.timeText = timeText;
        this.toggleIcon = toggleIcon;
        this.toggleText = toggleText;
    }
}
