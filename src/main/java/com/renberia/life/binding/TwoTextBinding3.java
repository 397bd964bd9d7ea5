/*
 * Abstract binding that exposes two TextViews of a layout as final fields. A subclass locates them
 * and hands them to the constructor.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class TwoTextBinding3 extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;

    /**
     * Both views share a type, so their argument order alone decides which field holds which. They
     * are stored after the base setup.
     */
    protected TwoTextBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView firstText, android.widget.TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
