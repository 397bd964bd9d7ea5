/*
 * Exposes one text view of a layout as a final field, set once by the constructor after
 * ViewDataBinding takes the root and field count.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class SingleTextBinding4 extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected SingleTextBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

}
