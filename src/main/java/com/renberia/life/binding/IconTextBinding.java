/*
 * Base binding pairing an ImageView with a TextView label, both stored as final public fields by
 * the constructor that a concrete subclass calls.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class IconTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;

    protected IconTextBinding(Object component, View view, int localFieldCount,
                              ImageView icon, TextView label) {
        super(component, view, localFieldCount);
        this.icon = icon;
        this.label = label;
    }


}
