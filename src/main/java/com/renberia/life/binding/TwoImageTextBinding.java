package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of a layout bound to TwoImageTextBinding, kept as final fields and set only by the constructor.
 */
public abstract class TwoImageTextBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView bottomText;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView topText;

    protected TwoImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bottomText
        , ImageView leftIcon
        , ImageView rightIcon
        , TextView topText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomText = bottomText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.topText = topText;
    }
}
