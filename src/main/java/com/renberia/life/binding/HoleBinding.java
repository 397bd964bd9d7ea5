/*
 * Holds a HoleLayout, a hint TextView and a plain View named divider from a bound layout as final
 * fields. The protected constructor assigns them once, after the base binding is set up.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.renberia.life.ui.view.holeview.HoleLayout;

public abstract class HoleBinding extends ViewDataBinding {
  @NonNull
  public final HoleLayout holeLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View divider;

  protected HoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HoleLayout holeLayout, TextView hintText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holeLayout = holeLayout;
    this.hintText = hintText;
    this.divider = divider;
  }
}
