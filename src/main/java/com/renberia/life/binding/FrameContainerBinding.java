/*
 * Gives typed access to one FrameLayout of a bound layout, set once by the constructor.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameContainerBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;

    protected FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameContainer
    ) {
        // The super call must come first, so frameContainer is null until it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
    }

}
