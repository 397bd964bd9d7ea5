/*
 * Gives final access to a RecyclerView, a text view and a divider from one layout. The divider is
 * typed as a plain View, so without a cast only View methods such as setVisibility apply to it.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class RecyclerTextViewBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView textView;
  @NonNull
  public final View divider;

  protected RecyclerTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.divider = divider;
  }
}
