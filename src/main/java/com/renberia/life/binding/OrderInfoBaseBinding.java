package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Views of a layout bound to OrderInfoBaseBinding, kept as final fields and set only by the constructor.
 */
public abstract class OrderInfoBaseBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView view1;
    @NonNull
    public final TextView view2;
    @NonNull
    public final TextView view3;
    @NonNull
    public final TextView view4;
    @NonNull
    public final TextView view5;
    @NonNull
    public final TextView view6;
    @NonNull
    public final TextView view7;
    @NonNull
    public final TextView view8;
    @NonNull
    public final TextView view9;
    @NonNull
    public final TextView view10;
    @NonNull
    public final TextView view11;

    protected OrderInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView view1
        , TextView view2
        , TextView view3
        , TextView view4
        , TextView view5
        , TextView view6
        , TextView view7
        , TextView view8
        , TextView view9
        , TextView view10
        , TextView view11
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
        this.view10 = view10;
        this.view11 = view11;
    }
}
