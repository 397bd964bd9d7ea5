package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class CardScrollBase extends ViewDataBinding {

    @NonNull
    public final CardView b;

    @NonNull
    public final CardView e;

    @NonNull
    public final CardView view1;

    @NonNull
    public final CardView view2;

    @NonNull
    public final ImageView view3;

    @NonNull
    public final TextView f;

    @NonNull
    public final TextView g;

    @NonNull
    public final TextView h;

    @NonNull
    public final TextView j;

    @NonNull
    public final TextView k;

    @NonNull
    public final TextView l;

    @NonNull
    public final TextView m;

    @NonNull
    public final TextView n;

    @NonNull
    public final TextView view4;

    protected CardScrollBase(Object _bindingComponent, View _root, int _localFieldCount
            , CardView b
            , CardView e
            , CardView view1
            , CardView view2
            , ImageView view3
            , TextView f
            , TextView g
            , TextView h
            , TextView j
            , TextView k
            , TextView l
            , TextView m
            , TextView n
            , TextView view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.e = e;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.f = f;
        this.g = g;
        this.h = h;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.view4 = view4;
    }
}
