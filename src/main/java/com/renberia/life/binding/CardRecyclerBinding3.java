/*
 * Exposes a card container and the RecyclerView inside it as final fields, set once by a subclass
 * that has already located both views in the inflated layout.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class CardRecyclerBinding3 extends android.databinding.ViewDataBinding {
  @NonNull
  public final CardView cardView;
  @NonNull
  public final RecyclerView recyclerView;

  protected CardRecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.recyclerView = recyclerView;
  }
}
