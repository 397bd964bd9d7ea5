package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class CardBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout view1;

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final LinearLayout view2;

    @NonNull
    public final ImageView view3;

    @NonNull
    public final TextView view4;

    protected CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout view1
            , FrameLayout rootFrame
            , LinearLayout view2
            , ImageView view3
            , TextView view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view1 = view1;
        this.rootFrame = rootFrame;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }
}
