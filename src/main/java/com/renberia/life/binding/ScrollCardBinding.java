/*
 * Holds a card, a MaxHeightRecyclerViewScroll list and two nested bindings for included header and
 * bottom layouts, each as a final field set in the protected constructor.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;

import com.renberia.life.ui.view.MaxHeightRecyclerViewScroll;

public abstract class ScrollCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardRoot;

  /**
   * This is a child binding rather than a View, as is bottomBar below.
   */
  @NonNull
  public final AiChatHeaderBinding titleBar;

  @NonNull
  public final AvatarCardBinding bottomBar;

  @NonNull
  public final MaxHeightRecyclerViewScroll listView;

  protected ScrollCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot, AiChatHeaderBinding titleBar, AvatarCardBinding bottomBar,
      MaxHeightRecyclerViewScroll listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.titleBar = titleBar;
    this.bottomBar = bottomBar;
    this.listView = listView;
  }
}
