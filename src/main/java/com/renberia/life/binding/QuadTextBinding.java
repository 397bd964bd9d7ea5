/*
 * Base binding holding four TextViews, named first through fourth, as final public fields set once
 * by the constructor.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class QuadTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;

    /**
     * All four arguments are TextViews, so the compiler cannot catch a subclass that passes them
     * out of order; position is the only link to each field.
     */
    protected QuadTextBinding(Object component, View view, int localFieldCount, TextView firstText,
                              TextView secondText, TextView thirdText, TextView fourthText) {
        super(component, view, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }


}
