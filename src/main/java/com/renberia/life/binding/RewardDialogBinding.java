package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Views of a layout bound to RewardDialogBinding, kept as final fields and set only by the constructor.
 */
public abstract class RewardDialogBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView b;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView e;

    protected RewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView b
        , TextView d
        , TextView e
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.d = d;
        this.e = e;
    }
}
