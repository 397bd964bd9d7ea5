package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class BaseDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView l;

    @NonNull
    public final TextView b;

    @NonNull
    public final TextView c;

    @NonNull
    public final TextView d;

    @NonNull
    public final TextView e;

    @NonNull
    public final TextView f;

    @NonNull
    public final TextView g;

    @NonNull
    public final TextView h;

    @NonNull
    public final TextView i;

    @NonNull
    public final TextView j;

    @NonNull
    public final TextView k;

    @NonNull
    public final TextView view1;

    protected BaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView l
            , TextView b
            , TextView c
            , TextView d
            , TextView e
            , TextView f
            , TextView g
            , TextView h
            , TextView i
            , TextView j
            , TextView k
            , TextView view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.l = l;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.view1 = view1;
    }
}
