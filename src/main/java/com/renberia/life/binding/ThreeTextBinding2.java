/*
 * Abstract binding that exposes three TextViews of a layout as final fields. A subclass finds them
 * and passes them in.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ThreeTextBinding2 extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;

    /**
     * The views are stored by position after ViewDataBinding's setup, so the caller's argument
     * order fixes which text each field names.
     */
    protected ThreeTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView firstText, android.widget.TextView secondText, android.widget.TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
