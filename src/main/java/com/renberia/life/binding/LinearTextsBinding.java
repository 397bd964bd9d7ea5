/*
 * Holds a LinearLayout and two text views of one layout as final fields. The text views share a
 * type, so only their position in the subclass's constructor call decides which one becomes
 * firstText.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class LinearTextsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  protected LinearTextsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

}
