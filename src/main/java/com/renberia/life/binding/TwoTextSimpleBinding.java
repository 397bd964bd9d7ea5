/*
 * Abstract binding that exposes two TextViews of its layout as final fields, found and supplied by
 * a subclass.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class TwoTextSimpleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;

    /**
     * The two texts are assigned positionally once ViewDataBinding's constructor has run, so
     * swapping the arguments swaps the fields.
     */
    protected TwoTextSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView firstText, android.widget.TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
