/*
 * Abstract binding that exposes one TextView of its layout as a final field, supplied by a
 * subclass.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class TitleTextBinding3 extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The title view is assigned after the base ViewDataBinding constructor has run.
     */
    protected TitleTextBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
