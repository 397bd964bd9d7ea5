package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.renberia.life.view.awaken.frameanimation.PlayAnimationView;

public abstract class BaseFrameAnimationBinding extends ViewDataBinding {

    @NonNull
    public final PlayAnimationView view1;

    @NonNull
    public final LinearLayout view2;

    @NonNull
    public final EditText view3;

    @NonNull
    public final FrameLayout view4;

    @NonNull
    public final ImageView view5;

    @NonNull
    public final ImageView view6;

    @NonNull
    public final ImageView view7;

    @NonNull
    public final ImageView view8;

    @NonNull
    public final RelativeLayout view9;

    protected BaseFrameAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PlayAnimationView view1
            , LinearLayout view2
            , EditText view3
            , FrameLayout view4
            , ImageView view5
            , ImageView view6
            , ImageView view7
            , ImageView view8
            , RelativeLayout view9) {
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
    }
}
