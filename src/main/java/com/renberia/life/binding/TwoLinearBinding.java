/*
 * Base binding exposing two LinearLayouts and two TextViews of one layout as final fields set once
 * at construction.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class TwoLinearBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstLinear;
    @NonNull
    public final LinearLayout secondLinear;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * Both pairs share a type, so swapping firstLinear with secondLinear, or firstText with
     * secondText, compiles but wires the wrong views.
     */
    protected TwoLinearBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout firstLinear, LinearLayout secondLinear, TextView firstText, TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.firstLinear = firstLinear;
        this.secondLinear = secondLinear;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
