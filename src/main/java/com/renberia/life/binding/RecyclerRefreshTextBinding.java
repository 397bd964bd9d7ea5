/*
 * Holds a MaxHeightRecyclerView, a RefreshLayout and two text views of one layout. The list field
 * is typed as MaxHeightRecyclerView rather than RecyclerView, so callers reach its own methods
 * without a cast. The two TextView parameters are tied to fields only by their order.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.android.baselibrary.ui.view.RefreshLayout;
import com.renberia.life.ui.view.MaxHeightRecyclerView;

public abstract class RecyclerRefreshTextBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final MaxHeightRecyclerView recyclerView;
  @NonNull
  public final RefreshLayout refreshLayout;
  @NonNull
  public final TextView firstText;
  @NonNull
  public final TextView secondText;

  protected RecyclerRefreshTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxHeightRecyclerView recyclerView, RefreshLayout refreshLayout, TextView firstText,
      TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
