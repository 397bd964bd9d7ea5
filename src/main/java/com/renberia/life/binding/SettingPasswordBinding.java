package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Views of a layout bound to SettingPasswordBinding, kept as final fields and set only by the constructor.
 */
public abstract class SettingPasswordBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final View a;
    @NonNull
    public final View b;
    @NonNull
    public final View c;
    @NonNull
    public final View d;

    protected SettingPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View a
        , View b
        , View c
        , View d
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
