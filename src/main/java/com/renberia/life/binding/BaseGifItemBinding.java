package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.renberia.life.ui.view.GifView;

public abstract class BaseGifItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView view1;

    @NonNull
    public final ImageView view2;

    @NonNull
    public final GifView view3;

    @NonNull
    public final ImageView view4;

    @NonNull
    public final LinearLayout view5;

    @NonNull
    public final RelativeLayout view6;

    protected BaseGifItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout rootLayout
            , ImageView view1
            , ImageView view2
            , GifView view3
            , ImageView view4
            , LinearLayout view5
            , RelativeLayout view6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
    }
}
