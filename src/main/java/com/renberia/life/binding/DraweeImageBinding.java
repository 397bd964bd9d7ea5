/*
 * Exposes one Fresco SimpleDraweeView from a bound layout as a final field, which the protected
 * constructor assigns right after the base binding is built.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class DraweeImageBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatarImage;

  protected DraweeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }
}
