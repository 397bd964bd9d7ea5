/*
 * Holds one text view from a bound layout as a final field, assigned after the base constructor.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class SingleTextBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView textView;

    /**
     * Callers must pass a non-null view.
     */
    protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
