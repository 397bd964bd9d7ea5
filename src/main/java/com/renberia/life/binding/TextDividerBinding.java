/*
 * Base binding exposing a TextView and a plain View of one layout as final fields; the second is
 * typed only as View, so callers get View methods alone.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class TextDividerBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    @NonNull
    public final View divider;

    protected TextDividerBinding(Object bindingComponent, View root, int localFieldCount, TextView textView, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.divider = divider;
    }
}
