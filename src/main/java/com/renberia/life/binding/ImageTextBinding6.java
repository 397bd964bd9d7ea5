/*
 * Base binding with an ImageView and a TextView, named iconView and labelView, kept as final
 * public fields set once in the constructor; it declares no variables or binding logic.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextBinding6 extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelView;

    protected ImageTextBinding6(Object component, View view, int localFieldCount,
                                ImageView iconView, TextView labelView) {
        super(component, view, localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }


}
