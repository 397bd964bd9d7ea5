/*
 * Abstract binding that exposes an ImageView and a TextView of its layout as final fields for
 * direct access, supplied by a subclass.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ImageTextBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The image comes first and the title second. Both are stored after the ViewDataBinding base
     * constructor returns.
     */
    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleText = titleText;
    }
}
