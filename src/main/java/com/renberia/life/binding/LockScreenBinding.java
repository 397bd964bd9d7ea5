package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Views of a layout bound to LockScreenBinding, kept as final fields and set only by the constructor.
 */
public abstract class LockScreenBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final View a;
    @NonNull
    public final View b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final SimpleDraweeView d;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView g;
    @NonNull
    public final TextView h;

    protected LockScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View a
        , View b
        , ImageView c
        , SimpleDraweeView d
        , TextView e
        , TextView f
        , TextView g
        , TextView h
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
