/*
 * Base binding holding three TextViews, first, second and third, as final public fields set once
 * by the constructor.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class TripleTextBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    /**
     * The three arguments share a type, so only their order maps each view to its field.
     */
    protected TripleTextBinding2(Object component, View view, int localFieldCount,
                                 TextView firstText, TextView secondText, TextView thirdText) {
        super(component, view, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }


}
