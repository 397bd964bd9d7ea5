/*
 * Holds an image, a RecyclerView, a RefreshLayout and a text view of one layout. Every constructor
 * parameter has a distinct type, so a subclass that passes them out of order fails to compile;
 * each field is final and assigned once.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baselibrary.ui.view.RefreshLayout;

public abstract class RefreshRecyclerBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final RefreshLayout refreshLayout;
  @NonNull
  public final TextView textView;

  protected RefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView, RefreshLayout refreshLayout,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
  }
}
