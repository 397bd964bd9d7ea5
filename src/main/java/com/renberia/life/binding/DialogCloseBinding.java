package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class DialogCloseBinding extends ViewDataBinding {

    @NonNull
    public final View b;

    @NonNull
    public final View c;

    protected DialogCloseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View b
            , View c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.c = c;
    }
}
