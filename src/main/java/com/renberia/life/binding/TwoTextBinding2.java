/*
 * Holds final references to two text views of one data-bound layout.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class TwoTextBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * textLeft is stored as firstText and textRight as secondText; with equal types only argument
     * position keeps them apart.
     */
    protected TwoTextBinding2(Object bindingComponent, View root, int localFieldCount,
            TextView textLeft, TextView textRight) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = textLeft;
        this.secondText = textRight;
    }
}
