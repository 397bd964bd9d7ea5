package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Views of a layout bound to InvoiceApplyTrainBinding, kept as final fields and set only by the constructor.
 */
public abstract class InvoiceApplyTrainBinding extends android.databinding.ViewDataBinding {


    protected InvoiceApplyTrainBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
