package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

/**
 * Views of a layout bound to SingleImageBinding2, kept as final fields and set only by the constructor.
 */
public abstract class SingleImageBinding2 extends android.databinding.ViewDataBinding {

    @NonNull
    public final ImageView view1;

    protected SingleImageBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView view1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view1 = view1;
    }
}
