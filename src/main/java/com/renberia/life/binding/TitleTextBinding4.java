/*
 * Base binding exposing one TextView of its layout; subclasses pass it in once and callers read it
 * from the final field.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class TitleTextBinding4 extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    protected TitleTextBinding4(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
