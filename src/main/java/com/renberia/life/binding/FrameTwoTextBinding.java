/*
 * Holds a frame layout and two text views, primary and secondary, from one bound layout as final
 * fields.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class FrameTwoTextBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    /**
     * The two TextView parameters share a type, so argument order alone decides which is
     * primaryText. A swap compiles unchanged.
     */
    protected FrameTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , TextView primaryText
        , TextView secondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
