/*
 * Holds final references to three text views of one data-bound layout, set once by the
 * constructor.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Binding for triple text
 */
public abstract class TripleTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * All three arguments are TextView, so a call that swaps any two still compiles and stores
     * each view under another's name.
     */
    protected TripleTextBinding(Object bindingComponent, View root, int localFieldCount,
            TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
