/*
 * Gives typed, final access to a card container, an image and two text views of one layout; a
 * concrete subclass finds the views and hands them to the constructor once.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class CardImageTextsBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final CardView cardView;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView firstText;
  @NonNull
  public final TextView secondText;

  /**
   * Passes the binding component, root and observed-field count up to ViewDataBinding before
   * storing the views.
   */
  protected CardImageTextsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
