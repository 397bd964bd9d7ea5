package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of a layout bound to MainNavBaseBinding, kept as final fields and set only by the constructor.
 */
public abstract class MainNavBaseBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final ImageView view1;
    @NonNull
    public final TabTextBinding textNavCenter;
    @NonNull
    public final LinearLayout view3;
    @NonNull
    public final RelativeLayout view4;
    @NonNull
    public final RelativeLayout view5;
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
    @NonNull
    public final TextView view12;
    @NonNull
    public final TextView view13;
    @NonNull
    public final TextView view14;
    @NonNull
    public final TextView view15;
    @NonNull
    public final TextView view16;
    @NonNull
    public final TextView view17;

    protected MainNavBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView view1
        , TabTextBinding textNavCenter
        , LinearLayout view3
        , RelativeLayout view4
        , RelativeLayout view5
        , TextView view6
        , TextView view7
        , TextView view8
        , TextView view9
        , TextView view10
        , TextView view11
        , TextView view12
        , TextView view13
        , TextView view14
        , TextView view15
        , TextView view16
        , TextView view17
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view1 = view1;
        this.textNavCenter = textNavCenter;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
        this.view10 = view10;
        this.view11 = view11;
        this.view12 = view12;
        this.view13 = view13;
        this.view14 = view14;
        this.view15 = view15;
        this.view16 = view16;
        this.view17 = view17;
    }
}
