package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class FooterLinksBinding extends ViewDataBinding {

    @NonNull
    public final View a;

    @NonNull
    public final View b;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView d;

    @NonNull
    public final View e;

    @NonNull
    public final TextView estimateTimeText;
    @NonNull
    public final TextView c;

    @NonNull
    public final TextView f;

    @NonNull
    public final TextView g;

    @NonNull
    public final TextView h;

    @NonNull
    public final TextView waitTimeText;

    protected FooterLinksBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View a
            , View b
            , TextView cancelButton
            , TextView d
            , View e
            , TextView estimateTimeText
            , TextView f
            , TextView g
            , TextView h
            , TextView waitTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.cancelButton = cancelButton;
        this.d = d;
        this.e = e;
        this.estimateTimeText = estimateTimeText;
        // Some callers know this view as c.
        this.c = estimateTimeText;
        this.f = f;
        this.g = g;
        this.h = h;
        this.waitTimeText = waitTimeText;
    }
}
