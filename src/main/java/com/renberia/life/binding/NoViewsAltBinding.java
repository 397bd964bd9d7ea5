/*
 * Base binding that exposes no views; it only forwards the component, root and field count to
 * ViewDataBinding.
 */
package com.renberia.life.binding;

import android.view.View;

public abstract class NoViewsAltBinding extends android.databinding.ViewDataBinding {
  protected NoViewsAltBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
