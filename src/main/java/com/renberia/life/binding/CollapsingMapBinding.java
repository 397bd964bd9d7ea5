/*
 * Holds the views of a collapsing-toolbar screen as final fields: an app bar, two cards, a map
 * view, a nested scroll view, a relative layout, a list and a toolbar. It also holds a nested
 * MapHeaderBinding for an included header. The protected constructor assigns each reference once,
 * after the base binding is created.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renberia.life.ui.view.IMapView;

public abstract class CollapsingMapBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final CardView cardBottom;

  /**
   * This is a binding object rather than a View; the header's own views are reached through its
   * fields.
   */
  @NonNull
  public final MapHeaderBinding header;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final IMapView mapView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout contentRelative;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * The two CardView parameters sit next to each other, so swapping them at a call site still
   * compiles but wires cardTop and cardBottom backwards.
   */
  protected CollapsingMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CardView cardTop, CardView cardBottom, MapHeaderBinding header,
      ImageView avatarImage, IMapView mapView, NestedScrollView scrollView,
      RelativeLayout contentRelative, RecyclerView recyclerView, Toolbar toolbar,
      CollapsingToolbarLayout collapsingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardTop = cardTop;
    this.cardBottom = cardBottom;
    this.header = header;
    this.avatarImage = avatarImage;
    this.mapView = mapView;
    this.scrollView = scrollView;
    this.contentRelative = contentRelative;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
  }
}
