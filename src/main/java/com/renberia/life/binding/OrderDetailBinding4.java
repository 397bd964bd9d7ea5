package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a layout bound to OrderDetailBinding4, kept as final fields and set only by the constructor.
 */
public abstract class OrderDetailBinding4 extends android.databinding.ViewDataBinding {

    @NonNull
    public final LockScreenBinding a;
    @NonNull
    public final LinearLayout b;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView h;
    @NonNull
    public final TextView i;
    @NonNull
    public final TextView j;

    protected OrderDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , LockScreenBinding a
        , LinearLayout b
        , TextView f
        , TextView h
        , TextView i
        , TextView j
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.f = f;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
