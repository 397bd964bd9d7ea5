/*
 * Holds an image, a RecyclerView and a text view of one layout. Each parameter has a distinct
 * type, so a subclass cannot pass them in the wrong order without a compile error; the fields are
 * final and set once.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageRecyclerTextBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView textView;

  protected ImageRecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
