package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of a layout bound to RechargeBinding, kept as final fields and set only by the constructor.
 */
public abstract class RechargeBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView A;
    @NonNull
    public final TextView B;
    @NonNull
    public final View a;
    @NonNull
    public final View b;
    @NonNull
    public final View i;
    @NonNull
    public final View k;
    @NonNull
    public final ImageView m;
    @NonNull
    public final ImageView n;
    @NonNull
    public final RecyclerView o;
    @NonNull
    public final View p;
    @NonNull
    public final View q;
    @NonNull
    public final TextView r;
    @NonNull
    public final TextView s;
    @NonNull
    public final TextView t;
    @NonNull
    public final TextView u;
    @NonNull
    public final TextView v;
    @NonNull
    public final TextView x;
    @NonNull
    public final TextView y;
    @NonNull
    public final TextView z;

    protected RechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView A
        , TextView B
        , View a
        , View b
        , View i
        , View k
        , ImageView m
        , ImageView n
        , RecyclerView o
        , View p
        , View q
        , TextView r
        , TextView s
        , TextView t
        , TextView u
        , TextView v
        , TextView x
        , TextView y
        , TextView z
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.A = A;
        this.B = B;
        this.a = a;
        this.b = b;
        this.i = i;
        this.k = k;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
