/*
 * Holds final references to three text views of one data-bound layout.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class ThreeTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * textLeft becomes firstText, textCenter secondText and textRight thirdText; all three are
     * TextView, so only position keeps them apart.
     */
    protected ThreeTextBinding(Object bindingComponent, View root, int localFieldCount,
            TextView textLeft, TextView textCenter, TextView textRight) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = textLeft;
        this.secondText = textCenter;
        this.thirdText = textRight;
    }
}
