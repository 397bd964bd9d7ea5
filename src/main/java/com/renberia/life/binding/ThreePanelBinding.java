/*
 * Groups three nested bindings as final fields: one AiChatHeaderBinding, one AvatarCardBinding and
 * one FoodCardBinding. A caller reaches each panel's views through that panel's own binding rather
 * than through this class.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ThreePanelBinding extends ViewDataBinding {
  @NonNull
  public final AiChatHeaderBinding firstPanel;

  @NonNull
  public final AvatarCardBinding secondPanel;

  @NonNull
  public final FoodCardBinding thirdPanel;

  protected ThreePanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AiChatHeaderBinding firstPanel, AvatarCardBinding secondPanel, FoodCardBinding thirdPanel
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.thirdPanel = thirdPanel;
  }

}
