/*
 * Holds a FrameLayout container and three TextViews as final public fields, stored by the
 * constructor after the superclass is set up.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ItemFourTextBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;

    /**
     * firstText, secondText and thirdText share a type, so only their position in this argument
     * list keeps them apart.
     */
    protected ItemFourTextBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout container,
            android.widget.TextView firstText,
            android.widget.TextView secondText,
            android.widget.TextView thirdText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
