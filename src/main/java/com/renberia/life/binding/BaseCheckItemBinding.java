package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public abstract class BaseCheckItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox a;

    @NonNull
    public final View c;

    @NonNull
    public final TextView d;

    @NonNull
    public final TextView e;

    @NonNull
    public final TextView view1;

    @NonNull
    public final TextView view2;

    protected BaseCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox a
            , View c
            , TextView d
            , TextView e
            , TextView view1
            , TextView view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.c = c;
        this.d = d;
        this.e = e;
        this.view1 = view1;
        this.view2 = view2;
    }
}
