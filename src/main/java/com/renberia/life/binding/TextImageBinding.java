/*
 * Base binding for a layout with a TextView and an ImageView; the constructor forwards the shared
 * arguments to ViewDataBinding and stores both views.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class TextImageBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    @NonNull
    public final ImageView imageView;

    protected TextImageBinding(Object bindingComponent, View root, int localFieldCount, TextView textView, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.imageView = imageView;
    }
}
