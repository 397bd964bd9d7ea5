/*
 * Holds an ImageView, a LinearLayout and two TextViews from a bound layout as final fields, which
 * the protected constructor sets once after the base binding exists.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ImageLinearTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * titleText and subtitleText are both TextViews, so only their position in the argument list
   * keeps them apart.
   */
  protected ImageLinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout infoRow, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.infoRow = infoRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
