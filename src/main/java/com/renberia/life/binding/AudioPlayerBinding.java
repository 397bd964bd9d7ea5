/*
 * Wraps a FrameLayout-rooted layout and hands its sixteen identified views to
 * AudioPlayerBaseBinding; there are no variables or observed fields to bind. The constructor runs
 * mapBindings over a 17-slot array, with slot 0 the root and slots 1 to 16 filled from
 * sViewsWithIds, and casts each slot to the view type it expects. It then tags the root and calls
 * invalidateAll. mDirtyFlags is the only mutable state: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the instance lock.
 */
package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.android.baselibrary.R;

public class AudioPlayerBinding extends AudioPlayerBaseBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final android.widget.FrameLayout mRoot;
  /**
   * Starts with every bit set, so the binding reports pending work even before invalidateAll
   * narrows it to flag 0.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. For example, view_f4 goes to slot 1,
    // which the private constructor passes as the first CardView argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_f4, 1);
    sViewsWithIds.put(R.id.worth_message_one_text, 2);
    sViewsWithIds.put(R.id.broken_text, 3);
    sViewsWithIds.put(R.id.view_f5, 4);
    sViewsWithIds.put(R.id.worth_message_two_text, 5);
    sViewsWithIds.put(R.id.love_depth_text, 6);
    sViewsWithIds.put(R.id.view_f6, 7);
    sViewsWithIds.put(R.id.view_85f, 8);
    sViewsWithIds.put(R.id.step3_title, 9);
    sViewsWithIds.put(R.id.step1_title, 10);
    sViewsWithIds.put(R.id.step4_title, 11);
    sViewsWithIds.put(R.id.step2_title, 12);
    sViewsWithIds.put(R.id.view_f7, 13);
    sViewsWithIds.put(R.id.view_860, 14);
    sViewsWithIds.put(R.id.recycler_view2, 15);
    sViewsWithIds.put(R.id.ivPlayAndPause, 16);
  }

  public AudioPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is one more than the highest slot, 16 for ivPlayAndPause, because slot 0 is kept for the
    // root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private AudioPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is zero. The arguments are positional, so the slot cast for each one
    // must match the base class parameter order.
    super(bindingComponent, root, 0
        , (android.support.v7.widget.CardView) bindings[1]
        , (android.support.v7.widget.CardView) bindings[4]
        , (android.support.v7.widget.CardView) bindings[7]
        , (android.support.v7.widget.CardView) bindings[13]
        , (android.widget.ImageView) bindings[16]
        , (android.support.v7.widget.RecyclerView) bindings[15]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[14]
        );
    // mapBindings puts the root view in slot 0; its tag is cleared once the lookup is done.
    this.mRoot = (android.widget.FrameLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass; hasPendingBindings returns true until executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so any id is reported as set without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound to views, so a pass only clears the dirty bits.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
