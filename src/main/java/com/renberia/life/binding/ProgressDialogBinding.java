package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Views of a layout bound to ProgressDialogBinding, kept as final fields and set only by the constructor.
 */
public abstract class ProgressDialogBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView number;
    @NonNull
    public final View progress;
    @NonNull
    public final View progressBackground;

    protected ProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView number
        , View progress
        , View progressBackground
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.number = number;
        this.progress = progress;
        this.progressBackground = progressBackground;
    }
}
