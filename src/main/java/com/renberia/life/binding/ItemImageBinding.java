package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

/**
 * Views of a layout bound to ItemImageBinding, kept as final fields and set only by the constructor.
 */
public abstract class ItemImageBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
