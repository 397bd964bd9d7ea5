package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class CardListBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView seat2FWide;

    @NonNull
    public final ImageView seat1A;

    @NonNull
    public final ImageView seat1B;

    @NonNull
    public final ImageView seat1C;

    @NonNull
    public final ImageView seat1D;

    @NonNull
    public final ImageView seat1F;

    @NonNull
    public final ImageView seat1FWide;

    @NonNull
    public final ImageView seat2A;

    @NonNull
    public final ImageView seat2B;

    @NonNull
    public final ImageView seat2C;

    @NonNull
    public final ImageView seat2D;

    @NonNull
    public final ImageView seat2F;

    @NonNull
    public final FrameLayout layoutSecondRow;

    @NonNull
    public final FrameLayout view1;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout view2;

    @NonNull
    public final RelativeLayout view3;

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

    protected CardListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView seat2FWide
            , ImageView seat1A
            , ImageView seat1B
            , ImageView seat1C
            , ImageView seat1D
            , ImageView seat1F
            , ImageView seat1FWide
            , ImageView seat2A
            , ImageView seat2B
            , ImageView seat2C
            , ImageView seat2D
            , ImageView seat2F
            , FrameLayout layoutSecondRow
            , FrameLayout view1
            , LinearLayout rootLayout
            , RelativeLayout view2
            , RelativeLayout view3
            , TextView view4
            , TextView view5
            , TextView view6
            , TextView view7
            , TextView view8
            , TextView view9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seat2FWide = seat2FWide;
        this.seat1A = seat1A;
        this.seat1B = seat1B;
        this.seat1C = seat1C;
        this.seat1D = seat1D;
        this.seat1F = seat1F;
        this.seat1FWide = seat1FWide;
        this.seat2A = seat2A;
        this.seat2B = seat2B;
        this.seat2C = seat2C;
        this.seat2D = seat2D;
        this.seat2F = seat2F;
        this.layoutSecondRow = layoutSecondRow;
        this.view1 = view1;
        this.rootLayout = rootLayout;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
    }
}
