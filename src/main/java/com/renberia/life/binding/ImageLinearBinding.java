package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a layout bound to ImageLinearBinding, kept as final fields and set only by the constructor.
 */
public abstract class ImageLinearBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final ImageView view1;
    @NonNull
    public final LinearLayout view2;
    @NonNull
    public final TextView view3;
    @NonNull
    public final TextView view4;

    protected ImageLinearBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView view1
        , LinearLayout view2
        , TextView view3
        , TextView view4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }
}
