package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * Views of a layout bound to SwitchItemBaseBinding, kept as final fields and set only by the constructor.
 */
public abstract class SwitchItemBaseBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final Switch view1;
    @NonNull
    public final RelativeLayout view2;
    @NonNull
    public final TextView view3;
    @NonNull
    public final TextView view4;

    protected SwitchItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Switch view1
        , RelativeLayout view2
        , TextView view3
        , TextView view4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }
}
