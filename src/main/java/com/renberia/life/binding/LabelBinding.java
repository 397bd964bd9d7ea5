/*
 * Gives typed access to a single label text view of one bound layout, set once in the constructor.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class LabelBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView labelText;

    protected LabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelText
    ) {
        // Must run first, so labelText is null during the base constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
    }

}
