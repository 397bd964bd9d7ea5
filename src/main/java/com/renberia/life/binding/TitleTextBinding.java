/*
 * Holds a final reference to the single title text view of a data-bound layout, assigned once by
 * the constructor so callers need no lookup.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class TitleTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    protected TitleTextBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
}
