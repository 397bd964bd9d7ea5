/*
 * Base binding exposing a FrameLayout container and a TextView of one layout; subclasses pass both
 * in once and the final fields keep them for callers.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class FrameTextBinding5 extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final TextView textView;

    protected FrameTextBinding5(Object bindingComponent, View root, int localFieldCount, FrameLayout frameContainer, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.textView = textView;
    }
}
