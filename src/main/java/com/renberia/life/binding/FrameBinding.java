/*
 * Base binding holding a plain View named overlayView and two FrameLayouts, stored by the
 * constructor for a concrete subclass.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameBinding extends ViewDataBinding {
    /**
     * Typed as View, so any widget can fill this slot, but callers get only View methods without a
     * cast.
     */
    @NonNull
    public final View overlayView;
    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final FrameLayout rightFrame;

    protected FrameBinding(Object component, View view, int localFieldCount, View overlayView,
                           FrameLayout leftFrame, FrameLayout rightFrame) {
        super(component, view, localFieldCount);
        this.overlayView = overlayView;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }


}
