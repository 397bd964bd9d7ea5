package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class DetailPageBaseBinding extends ViewDataBinding {

    @NonNull
    public final CardView view1;

    @NonNull
    public final CardView view2;

    @NonNull
    public final CardView view3;

    @NonNull
    public final CardView view4;

    @NonNull
    public final CardView view5;

    @NonNull
    public final ImageView view6;

    @NonNull
    public final ImageView view7;

    @NonNull
    public final ImageView view8;

    @NonNull
    public final ImageView view9;

    @NonNull
    public final ImageView view10;

    @NonNull
    public final ImageView view11;

    @NonNull
    public final ImageView view12;

    @NonNull
    public final LinearLayout view13;

    @NonNull
    public final LinearLayout view14;

    @NonNull
    public final TextView view15;

    @NonNull
    public final TextView view16;

    @NonNull
    public final TextView view17;

    @NonNull
    public final TextView view18;

    @NonNull
    public final TextView view19;

    @NonNull
    public final TextView view20;

    @NonNull
    public final TextView view21;

    @NonNull
    public final TextView view22;

    @NonNull
    public final TextView view23;

    @NonNull
    public final TextView view24;

    @NonNull
    public final TextView view25;

    @NonNull
    public final TextView view26;

    @NonNull
    public final TextView view27;

    @NonNull
    public final TextView view28;

    @NonNull
    public final TextView view29;

    @NonNull
    public final TextView view30;

    @NonNull
    public final TextView view31;

    @NonNull
    public final LinearLayout view32;

    @NonNull
    public final RelativeLayout view33;

    @NonNull
    public final RelativeLayout view34;

    @NonNull
    public final RelativeLayout view35;

    @NonNull
    public final RelativeLayout view36;

    @NonNull
    public final RelativeLayout view37;

    protected DetailPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView view1
            , CardView view2
            , CardView view3
            , CardView view4
            , CardView view5
            , ImageView view6
            , ImageView view7
            , ImageView view8
            , ImageView view9
            , ImageView view10
            , ImageView view11
            , ImageView view12
            , LinearLayout view13
            , LinearLayout view14
            , TextView view15
            , TextView view16
            , TextView view17
            , TextView view18
            , TextView view19
            , TextView view20
            , TextView view21
            , TextView view22
            , TextView view23
            , TextView view24
            , TextView view25
            , TextView view26
            , TextView view27
            , TextView view28
            , TextView view29
            , TextView view30
            , TextView view31
            , LinearLayout view32
            , RelativeLayout view33
            , RelativeLayout view34
            , RelativeLayout view35
            , RelativeLayout view36
            , RelativeLayout view37) {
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
        this.view12 = view12;
        this.view13 = view13;
        this.view14 = view14;
        this.view15 = view15;
        this.view16 = view16;
        this.view17 = view17;
        this.view18 = view18;
        this.view19 = view19;
        this.view20 = view20;
        this.view21 = view21;
        this.view22 = view22;
        this.view23 = view23;
        this.view24 = view24;
        this.view25 = view25;
        this.view26 = view26;
        this.view27 = view27;
        this.view28 = view28;
        this.view29 = view29;
        this.view30 = view30;
        this.view31 = view31;
        this.view32 = view32;
        this.view33 = view33;
        this.view34 = view34;
        this.view35 = view35;
        this.view36 = view36;
        this.view37 = view37;
    }
}
