/*
 * Collects seven views of one layout behind final fields: a card, a plain image, a linear
 * container, a list, a Fresco SimpleDraweeView and two text views. The drawee field is typed as
 * Fresco's own view class rather than ImageView, so its Fresco methods are reachable without a
 * cast.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class CardRecyclerDraweeBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final CardView cardView;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final LinearLayout linearLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SimpleDraweeView simpleDraweeView;
  @NonNull
  public final TextView firstText;
  @NonNull
  public final TextView secondText;

  /**
   * Views are matched to fields only by position. Swapping firstText and secondText would still
   * compile but would bind each field to the other view.
   */
  protected CardRecyclerDraweeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView,
      SimpleDraweeView simpleDraweeView, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.simpleDraweeView = simpleDraweeView;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
