/*
 * Exposes the one text view of a hint layout through a public final field.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class HintTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    /**
     * Hands the root and field count to the base binding, then keeps the text view.
     */
    protected HintTextBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
