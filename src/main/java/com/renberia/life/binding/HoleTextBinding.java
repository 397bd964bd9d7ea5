/*
 * Exposes a HoleLayout container with two text views and a divider, where the first text view can
 * be reached under two field names.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.renberia.life.ui.view.holeview.HoleLayout;

public abstract class HoleTextBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final HoleLayout holeLayout;
  @NonNull
  public final TextView firstText;
  @NonNull
  public final TextView secondText;
  @NonNull
  public final View divider;
  /** NewUserGuide's name for firstText. */
  @NonNull
  public final TextView tvContent;

  protected HoleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HoleLayout holeLayout, TextView firstText, TextView secondText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holeLayout = holeLayout;
    this.firstText = firstText;
    // Both fields hold the same reference, so text set through tvContent shows in firstText. The
    // constructor has no separate parameter for this field.
    this.tvContent = firstText;
    this.secondText = secondText;
    this.divider = divider;
  }
}
