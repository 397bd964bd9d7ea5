package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

/**
 * Views of a layout bound to ImageItemBinding, kept as final fields and set only by the constructor.
 */
public abstract class ImageItemBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView ivImage;

    protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , ImageView ivImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.ivImage = ivImage;
    }
}
