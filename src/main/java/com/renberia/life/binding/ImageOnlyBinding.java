/*
 * Exposes the single image view of an image-only layout through a public final field.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageOnlyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    /**
     * Passes the root and field count to the base binding, then keeps the image view.
     */
    protected ImageOnlyBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
