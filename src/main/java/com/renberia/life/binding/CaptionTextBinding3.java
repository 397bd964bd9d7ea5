/*
 * Base binding for a layout with one TextView: subclasses pass the view in once at construction,
 * and callers read it from the final field.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class CaptionTextBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    protected CaptionTextBinding3(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
