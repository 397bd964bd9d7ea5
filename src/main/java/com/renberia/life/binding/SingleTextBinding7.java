/*
 * Base binding exposing one TextView of its layout; the constructor forwards the shared arguments
 * to ViewDataBinding and stores the view in a final field.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class SingleTextBinding7 extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    protected SingleTextBinding7(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
