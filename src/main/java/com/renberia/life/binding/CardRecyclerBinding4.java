/*
 * Exposes eight views of a card layout as final fields: two image views, two recycler views, three
 * text views and the card itself. The protected constructor fills them after the base binding is
 * set up.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class CardRecyclerBinding4 extends ViewDataBinding {
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  /**
   * Parameters of the same type can be swapped by a caller without a compile error. Subclasses
   * must pass leftImage before rightImage, listView before gridView, and the three texts in this
   * exact order.
   */
  protected CardRecyclerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot, ImageView leftImage, ImageView rightImage, RecyclerView listView,
      RecyclerView gridView, TextView titleText, TextView subtitleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.listView = listView;
    this.gridView = gridView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }
}
