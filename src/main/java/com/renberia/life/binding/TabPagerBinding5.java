/*
 * Collects seven views of one layout behind final fields: a FrameLayout, two image views, a
 * RecyclerView, a TabLayout, a title text view and a ViewPager. The fields only hold references;
 * this class does nothing to link the tabs to the pager.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class TabPagerBinding5 extends android.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final ImageView secondImageView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ViewPager viewPager;

  /**
   * The two ImageView parameters are matched to imageView and secondImageView only by position.
   */
  protected TabPagerBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView imageView, ImageView secondImageView,
      RecyclerView recyclerView, TabLayout tabLayout, TextView titleText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.secondImageView = secondImageView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
