/*
 * Base binding for a left and a right pair of AppCompat button and text view. It keeps the four
 * references a concrete subclass supplies as final public fields.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

public abstract class DualButtonBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton leftButton;
    @NonNull
    public final AppCompatTextView leftText;
    @NonNull
    public final AppCompatButton rightButton;
    @NonNull
    public final AppCompatTextView rightText;

    /**
     * Arguments alternate button, text, button, text, so a subclass that swaps same-typed ones
     * still compiles but wires left to right.
     */
    protected DualButtonBinding(Object component, View view, int localFieldCount,
                                AppCompatButton leftButton, AppCompatTextView leftText,
                                AppCompatButton rightButton, AppCompatTextView rightText) {
        super(component, view, localFieldCount);
        this.leftButton = leftButton;
        this.leftText = leftText;
        this.rightButton = rightButton;
        this.rightText = rightText;
    }


}
