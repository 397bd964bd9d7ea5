/*
 * Pairs a RecyclerView with a RefreshLayout from one layout, both as final fields set once by a
 * subclass after ViewDataBinding is set up with the binding component, root and field count.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.baselibrary.ui.view.RefreshLayout;

public abstract class RefreshOnlyRecyclerBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final RefreshLayout refreshLayout;

  protected RefreshOnlyRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
