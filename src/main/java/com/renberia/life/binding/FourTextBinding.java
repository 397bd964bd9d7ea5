/*
 * Gives final access to four text views of one layout. All four constructor parameters share the
 * TextView type, so the order in which a subclass passes them is the only thing tying each field
 * to its view, and a swap still compiles.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class FourTextBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TextView firstText;
  @NonNull
  public final TextView secondText;
  @NonNull
  public final TextView thirdText;
  @NonNull
  public final TextView fourthText;

  protected FourTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
}
