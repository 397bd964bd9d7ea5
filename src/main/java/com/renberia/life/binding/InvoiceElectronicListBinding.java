package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Views of a layout bound to InvoiceElectronicListBinding, kept as final fields and set only by the constructor.
 */
public abstract class InvoiceElectronicListBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final RecyclerView container;

    protected InvoiceElectronicListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
