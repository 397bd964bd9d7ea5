/*
 * Holds a frame layout and a label text view from one bound layout as final fields.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class FrameTextBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView labelText;

    protected FrameTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , TextView labelText
    ) {
        // Stores each argument as given; callers must pass non-null views, since @NonNull is not
        // enforced here.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.labelText = labelText;
    }

}
