/*
 * Holds the views of a layout whose container is a HoleLayout: the container itself, one image,
 * and two views typed only as View. Because firstView and secondView are plain Views, callers must
 * cast them to reach any subtype's methods.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.renberia.life.ui.view.holeview.HoleLayout;

public abstract class HoleDualViewBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final HoleLayout holeLayout;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final View firstView;
  @NonNull
  public final View secondView;

  protected HoleDualViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HoleLayout holeLayout, ImageView imageView, View firstView, View secondView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holeLayout = holeLayout;
    this.imageView = imageView;
    this.firstView = firstView;
    this.secondView = secondView;
  }
}
