/*
 * Holds two image views of one layout as final fields. The constructor order alone decides which
 * view is first and which is second, and the compiler cannot catch a swap because both share a
 * type.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

public abstract class DoubleImageBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView firstImage;
  @NonNull
  public final ImageView secondImage;

  protected DoubleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }
}
