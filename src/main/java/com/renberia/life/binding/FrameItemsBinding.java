/*
 * Groups a FrameLayout with five nested ImageListBinding instances, one for each item view of the
 * layout. Each item field is itself a binding, so a caller reaches an item's views through that
 * item's own fields rather than through this class.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameItemsBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final ImageListBinding firstItem;
  @NonNull
  public final ImageListBinding secondItem;
  @NonNull
  public final ImageListBinding thirdItem;
  @NonNull
  public final ImageListBinding fourthItem;
  @NonNull
  public final ImageListBinding fifthItem;

  /**
   * All five item parameters share one type, so only their order ties each field to its item.
   */
  protected FrameItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageListBinding firstItem, ImageListBinding secondItem,
      ImageListBinding thirdItem, ImageListBinding fourthItem, ImageListBinding fifthItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
    this.fifthItem = fifthItem;
  }
}
