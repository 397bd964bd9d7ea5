/*
 * Holds a card's views as final fields: a RadioGroup, a confirm TextView and two nested bindings
 * for included header and bottom layouts. The protected constructor sets each one once.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

public abstract class RadioCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardRoot;

  /**
   * titleBar, and bottomBar below, are child binding objects, not Views; their views are reached
   * through their own fields.
   */
  @NonNull
  public final AiChatHeaderBinding titleBar;

  @NonNull
  public final AvatarCardBinding bottomBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView confirmText;

  protected RadioCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot, AiChatHeaderBinding titleBar, AvatarCardBinding bottomBar,
      RadioGroup radioGroup, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.titleBar = titleBar;
    this.bottomBar = bottomBar;
    this.radioGroup = radioGroup;
    this.confirmText = confirmText;
  }
}
