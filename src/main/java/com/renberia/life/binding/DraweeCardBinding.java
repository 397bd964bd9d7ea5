/*
 * Keeps final references to a card's views, two of which are Fresco SimpleDraweeView images. The
 * protected constructor fills them once, after the base ViewDataBinding is constructed.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class DraweeCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final SimpleDraweeView bannerImage;

  @NonNull
  public final TextView nameText;

  /**
   * avatarImage and bannerImage share one type, so only their argument order tells them apart. A
   * subclass that passes them reversed still compiles.
   */
  protected DraweeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot, ImageView thumbImage, LinearLayout infoRow, SimpleDraweeView avatarImage,
      SimpleDraweeView bannerImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.thumbImage = thumbImage;
    this.infoRow = infoRow;
    this.avatarImage = avatarImage;
    this.bannerImage = bannerImage;
    this.nameText = nameText;
  }
}
