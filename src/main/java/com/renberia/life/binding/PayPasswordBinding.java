/*
 * Holds a PayPsdInputView and a status TextView from one layout as final fields. A concrete
 * subclass sets them once through the protected constructor, after the base binding is
 * initialised.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.renberia.life.ui.view.PayPsdInputView;

public abstract class PayPasswordBinding extends ViewDataBinding {

    @NonNull
    public final PayPsdInputView payPsdInputView;

    @NonNull
    public final TextView statusText;

    protected PayPasswordBinding(Object bindingComponent, View root, int localFieldCount
            , PayPsdInputView payPsdInputView, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.payPsdInputView = payPsdInputView;
        this.statusText = statusText;
    }
}
