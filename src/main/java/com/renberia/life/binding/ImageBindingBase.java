/*
 * Holds one image view of a layout for subclasses, passing obj, root and the observable field
 * count straight to ViewDataBinding.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    protected ImageBindingBase(Object obj, View root, int localFieldCount
            , ImageView imageView
    ) {
        super(obj, root, localFieldCount);
        this.imageView = imageView;
    }
}
