/*
 * Exposes two image views of one bound layout, primary and secondary, as final fields.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

public abstract class DualImageBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final ImageView primaryImage;
    @NonNull
    public final ImageView secondaryImage;

    /**
     * The order of the two ImageView arguments fixes which is primaryImage, and the compiler
     * cannot catch a swap.
     */
    protected DualImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView primaryImage
        , ImageView secondaryImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
    }

}
