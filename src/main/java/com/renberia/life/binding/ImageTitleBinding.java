package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

/**
 * Views of a layout bound to ImageTitleBinding, kept as final fields and set only by the constructor.
 */
public abstract class ImageTitleBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final View container;
    @NonNull
    public final ImageView icon;

    protected ImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View container
        , ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
    }
}
