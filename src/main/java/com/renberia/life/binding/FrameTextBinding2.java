/*
 * Holds final references to a frame container and two text views of one data-bound layout.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class FrameTextBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final FrameLayout frameContainer;

    /**
     * The frame comes first; textView1 is stored as firstText and textView2 as secondText, and
     * since both are TextView only argument position keeps them apart.
     */
    protected FrameTextBinding2(Object bindingComponent, View root, int localFieldCount,
            FrameLayout frameContainer, TextView textView1, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.firstText = textView1;
        this.secondText = textView2;
    }
}
