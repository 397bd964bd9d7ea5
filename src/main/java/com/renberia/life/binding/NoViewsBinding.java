/*
 * Binding with no view fields; its constructor just passes its three arguments to ViewDataBinding.
 */
package com.renberia.life.binding;

import android.view.View;

public abstract class NoViewsBinding extends android.databinding.ViewDataBinding {
  protected NoViewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
