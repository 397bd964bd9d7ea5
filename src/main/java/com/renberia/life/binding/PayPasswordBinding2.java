/*
 * Abstract binding that exposes two PayPsdInputView password fields, their LinearLayout and two
 * TextViews as final fields. A subclass finds these views and passes them in.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.renberia.life.ui.view.PayPsdInputView;

public abstract class PayPasswordBinding2 extends ViewDataBinding {

    @NonNull
    public final PayPsdInputView firstPasswordInput;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final PayPsdInputView secondPasswordInput;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;

    /**
     * Order matters. The first input, the container and the second input come before the two
     * texts. The inputs share a type, so passing them swapped would compile but reverse which
     * field holds which.
     */
    protected PayPasswordBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , PayPsdInputView firstPasswordInput, android.widget.LinearLayout container, PayPsdInputView secondPasswordInput, android.widget.TextView firstText, android.widget.TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstPasswordInput = firstPasswordInput;
        this.container = container;
        this.secondPasswordInput = secondPasswordInput;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
