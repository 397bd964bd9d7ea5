/*
 * Holds three LinearLayout containers of one layout as final fields. All three parameters share
 * one type, so only the order of a subclass's constructor arguments decides which container is
 * first, second or third.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

public abstract class ThreeLinearBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstLinear;

  @NonNull
  public final LinearLayout secondLinear;

  @NonNull
  public final LinearLayout thirdLinear;

  protected ThreeLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLinear, LinearLayout secondLinear, LinearLayout thirdLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLinear = firstLinear;
    this.secondLinear = secondLinear;
    this.thirdLinear = thirdLinear;
  }

}
