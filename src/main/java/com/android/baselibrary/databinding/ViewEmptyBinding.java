package com.android.baselibrary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.baselibrary.R;

/**
 * Binding for R.layout.view_empty. The layout declares no variables, so an instance only gives
 * access to the root view.
 */
public abstract class ViewEmptyBinding extends ViewDataBinding {
  protected ViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * @param view The root of the inflated layout
   * @param bindingComponent The DataBindingComponent or null.
   *
   * @return the bound binding object
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewEmptyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view is the root inflated from view_empty.
    return (ViewEmptyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_empty);
  }

  /**
   * Uses the app-wide default binding component, which may be null if none was set.
   */
  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param bindingComponent The DataBindingComponent or null.
   *
   * @return the binding object inflated from layout
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so nothing is attached and the XML root's layout params are not
    // resolved against a parent.
    return (ViewEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_empty, null, false, bindingComponent);
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param root The view to attach the inflated layout to
   * @param attachToRoot inflated binding will be attached to root view if true
   * @param bindingComponent The DataBindingComponent or null.
   *
   * @return the binding object inflated from layout
   *
   * @deprecated use {@link #inflate(LayoutInflater,ViewGroup,boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, root must be non-null and receives the inflated view.
    return (ViewEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_empty, root, attachToRoot, bindingComponent);
  }
}
