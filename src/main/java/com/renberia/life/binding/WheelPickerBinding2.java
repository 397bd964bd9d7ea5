/*
 * Holds three TextViews and four WheelItemView wheels from a bound layout as final fields, stored
 * once by the protected constructor after the base ViewDataBinding is built.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.android.baselibrary.ui.view.wheel.base.WheelItemView;

public abstract class WheelPickerBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final WheelItemView yearWheel;

  @NonNull
  public final WheelItemView monthWheel;

  @NonNull
  public final WheelItemView dayWheel;

  @NonNull
  public final WheelItemView hourWheel;

  /**
   * The seven parameters come in two runs of a single type each, so a subclass must keep the three
   * texts and the year, month, day and hour wheels in this exact order.
   */
  protected WheelPickerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftText, TextView centerText, TextView rightText, WheelItemView yearWheel,
      WheelItemView monthWheel, WheelItemView dayWheel, WheelItemView hourWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftText = leftText;
    this.centerText = centerText;
    this.rightText = rightText;
    this.yearWheel = yearWheel;
    this.monthWheel = monthWheel;
    this.dayWheel = dayWheel;
    this.hourWheel = hourWheel;
  }
}
