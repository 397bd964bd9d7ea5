/*
 * Base binding holding one TextView as a final public field, set once by the constructor that a
 * concrete subclass calls.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class TextOnlyBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    protected TextOnlyBinding2(Object component, View view, int localFieldCount, TextView textView) {
        super(component, view, localFieldCount);
        this.textView = textView;
    }


}
