/*
 * Keeps final references to a card's views: a thumbnail frame and image, a RatingBar, a comment
 * TextView and two plain divider Views. The protected constructor stores them after the base
 * binding is built.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.hedgehog.ratingbar.RatingBar;

public abstract class RatingCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final FrameLayout thumbFrame;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * topDivider and bottomDivider are both plain Views at the end of the list, so swapping them
   * compiles but exchanges the two fields.
   */
  protected RatingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot, FrameLayout thumbFrame, ImageView thumbImage, RatingBar ratingBar,
      TextView commentText, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.thumbFrame = thumbFrame;
    this.thumbImage = thumbImage;
    this.ratingBar = ratingBar;
    this.commentText = commentText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
