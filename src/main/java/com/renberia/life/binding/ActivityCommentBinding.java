/*
 * Holds references to four views of a layout: a frame container, a button bar, a text label and a
 * divider. A subclass passes them to the constructor, which hands the root to ViewDataBinding and
 * then stores each view in a final public field.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ActivityCommentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.LinearLayout buttonBar;
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final android.view.View divider;

    protected ActivityCommentBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout container,
            android.widget.LinearLayout buttonBar,
            android.widget.TextView label,
            android.view.View divider) {
        // The superclass has to be set up first; callers must pass real views, because the fields
        // are marked @NonNull but nothing here checks them.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.buttonBar = buttonBar;
        this.label = label;
        this.divider = divider;
    }
}
