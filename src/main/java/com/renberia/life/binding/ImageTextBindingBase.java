package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of a layout bound to ImageTextBindingBase, kept as final fields and set only by the constructor.
 */
public abstract class ImageTextBindingBase extends android.databinding.ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView confirmButton;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView cancelButton;

    protected ImageTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , ImageView confirmButton
        , TextView message
        , TextView title
        , TextView cancelButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.confirmButton = confirmButton;
        this.message = message;
        this.title = title;
        this.cancelButton = cancelButton;
    }
}
