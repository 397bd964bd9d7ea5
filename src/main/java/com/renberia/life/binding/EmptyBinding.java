/*
 * Abstract binding for a layout that exposes no views. It only forwards its arguments to
 * ViewDataBinding.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class EmptyBinding extends ViewDataBinding {

    protected EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
