/*
 * Pairs a card container with its single text view as final references, assigned once by a
 * subclass constructor after the base ViewDataBinding has been set up with the root and field
 * count.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

public abstract class CardTextBinding3 extends android.databinding.ViewDataBinding {
  @NonNull
  public final CardView cardView;
  @NonNull
  public final TextView textView;

  protected CardTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.textView = textView;
  }
}
