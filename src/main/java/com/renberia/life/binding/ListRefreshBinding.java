/*
 * Holds a list screen's views as final fields: a RecyclerView, a RefreshLayout, an empty-state
 * TextView and a nested HeaderBarBinding for an included header. The protected constructor sets
 * them all once.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.baselibrary.ui.view.RefreshLayout;

public abstract class ListRefreshBinding extends ViewDataBinding {
  /**
   * This is a child binding, not a View; the header's views are reached through its own fields.
   */
  @NonNull
  public final HeaderBarBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  protected ListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBarBinding header, RecyclerView recyclerView, RefreshLayout refreshLayout,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }
}
