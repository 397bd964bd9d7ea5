package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Views of a layout bound to PayWaitBinding, kept as final fields and set only by the constructor.
 */
public abstract class PayWaitBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final View b;
    @NonNull
    public final TextView c;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView f;

    protected PayWaitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View b
        , TextView c
        , TextView d
        , TextView e
        , TextView f
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
