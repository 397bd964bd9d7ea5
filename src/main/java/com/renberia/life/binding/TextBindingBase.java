/*
 * Holds one text view of a layout for subclasses, passing obj, root and the observable field count
 * straight to ViewDataBinding.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class TextBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    protected TextBindingBase(Object obj, View root, int localFieldCount
            , TextView textView
    ) {
        super(obj, root, localFieldCount);
        this.textView = textView;
    }
}
