/*
 * Keeps an icon ImageView and a LinearLayout container as final public fields, which the
 * constructor fills in after passing the root and field count to ViewDataBinding.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ActivityImageListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.LinearLayout container;

    protected ActivityImageListBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView icon,
            android.widget.LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
    }
}
