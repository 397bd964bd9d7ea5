/*
 * Exposes three TextViews of a bound layout as final fields. All three share one type, so the
 * protected constructor tells nameText, timeText and contentText apart only by argument order.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class ThreeTextBinding4 extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  protected ThreeTextBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView timeText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
  }
}
