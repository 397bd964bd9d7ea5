/*
 * Holds five views of a search layout: an EditText for input, a frame container, a clear ImageView
 * and two TextViews, one for cancel and one for a hint. Each view is stored once in a final public
 * field by the constructor.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.ImageView clearButton;
    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final android.widget.TextView hintText;

    protected ActivitySearchBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.EditText searchInput,
            android.widget.FrameLayout container,
            android.widget.ImageView clearButton,
            android.widget.TextView cancelText,
            android.widget.TextView hintText) {
        // cancelText and hintText share a type, so their order in the argument list is the only
        // thing that keeps them apart.
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.container = container;
        this.clearButton = clearButton;
        this.cancelText = cancelText;
        this.hintText = hintText;
    }
}
