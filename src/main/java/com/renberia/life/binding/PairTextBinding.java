/*
 * Holds final references to two text views of one data-bound layout.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Binding for pair text
 */
public abstract class PairTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * Both arguments are TextView, so their order alone decides which view becomes firstText.
     */
    protected PairTextBinding(Object bindingComponent, View root, int localFieldCount,
            TextView firstText, TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
