package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a layout bound to RecyclerLinearBinding, kept as final fields and set only by the constructor.
 */
public abstract class RecyclerLinearBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout view1;
    @NonNull
    public final RecyclerView view2;
    @NonNull
    public final TextView view3;
    @NonNull
    public final TextView view4;
    @NonNull
    public final View view5;

    protected RecyclerLinearBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout view1
        , RecyclerView view2
        , TextView view3
        , TextView view4
        , View view5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
    }
}
