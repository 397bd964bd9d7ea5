package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * An included selection row: a label, the chosen value and the tappable container (the type and
 * problem rows of the feedback form).
 */
public abstract class LabelValueBinding extends ViewDataBinding {
    @NonNull
    public final View container;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;

    protected LabelValueBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View container
            , TextView labelText
            , TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.labelText = labelText;
        this.valueText = valueText;
    }
}
