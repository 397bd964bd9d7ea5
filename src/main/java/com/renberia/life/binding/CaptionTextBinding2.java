/*
 * Abstract binding that exposes one TextView of its layout as a final field. A subclass finds the
 * view and hands it to the constructor.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class CaptionTextBinding2 extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The view is stored only after the ViewDataBinding base constructor has run.
     */
    protected CaptionTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
