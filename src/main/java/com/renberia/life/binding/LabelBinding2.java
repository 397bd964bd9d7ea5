package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class LabelBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView labelView;

    /**
     * Holds a single label TextView, stored as given.
     */
    protected LabelBinding2(Object bindingComponent, View root, int localFieldCount, TextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.labelView = labelView;
    }
}
