/*
 * Exposes a single ImageView from a bound layout as a final field, set by the protected
 * constructor after the base ViewDataBinding is built.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  protected ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
  }
}
