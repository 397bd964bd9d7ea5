/*
 * Holds a linear layout and a text view from one bound layout as final fields.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class RowLabelBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout rowLayout;
    @NonNull
    public final TextView rowText;

    /**
     * Distinct parameter types (LinearLayout, TextView) make a swapped call fail to compile.
     */
    protected RowLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rowLayout
        , TextView rowText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowLayout = rowLayout;
        this.rowText = rowText;
    }

}
