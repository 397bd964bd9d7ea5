package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.renberia.life.ui.view.GradienTextView;
import com.renberia.life.ui.view.WaveLineView;

/**
 * Views of a layout bound to GradientWaveBinding, kept as final fields and set only by the constructor.
 */
public abstract class GradientWaveBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final GradienTextView view1;
    @NonNull
    public final GradienTextView view2;
    @NonNull
    public final ImageView view3;
    @NonNull
    public final LinearLayout view4;
    @NonNull
    public final WaveLineView view5;

    protected GradientWaveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GradienTextView view1
        , GradienTextView view2
        , ImageView view3
        , LinearLayout view4
        , WaveLineView view5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
    }
}
