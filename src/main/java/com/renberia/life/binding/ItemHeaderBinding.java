/*
 * Holds an icon ImageView and name and description TextViews as final public fields, each assigned
 * once by the constructor after the superclass is set up.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView description;

    protected ItemHeaderBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView icon,
            android.widget.TextView name,
            android.widget.TextView description) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.name = name;
        this.description = description;
    }
}
