package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class BaseInfoBinding extends ViewDataBinding {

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
    public final ImageView view6;

    @NonNull
    public final TextView view7;

    protected BaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView view1
            , TextView view2
            , TextView view3
            , TextView view4
            , TextView view5
            , ImageView view6
            , TextView view7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
    }
}
