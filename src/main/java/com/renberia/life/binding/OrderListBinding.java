/*
 * Binds a LinearLayout-rooted order list. mapBindings fills 16 slots: slot 0 is the root, slot 1
 * the refresh layout holding the included empty-order layout, and slots 3 to 15 the views from
 * sViewsWithIds. The constructor passes these to ListPageBindingBase, registers includeBar as a
 * child and invalidates. After that, invalidating, checking for pending work, executing and
 * setting the lifecycle owner are all forwarded to includeBar as well. Local field 0 is watched as
 * a LabelTextBinding, and its changes set bit 0 of mDirtyFlags.
 */
package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.renberia.life.R;

public class OrderListBinding extends ListPageBindingBase  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final LinearLayout mRoot;
  private long mDirtyFlags = -1L;

  static {
    // Sized to the 16 binding slots so that the include entry for slot 1 fits.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // the empty-order layout is included at binding index 2 inside the view at index 1
    sIncludes.setIncludes(1, new String[] {"layout_empty_order"}, new int[] {2}, new int[] {R.layout.layout_empty_order});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_top, 3);
    sViewsWithIds.put(R.id.title_text3, 4);
    sViewsWithIds.put(R.id.image_left, 5);
    sViewsWithIds.put(R.id.divider_top, 6);
    sViewsWithIds.put(R.id.layout_bottom2, 7);
    sViewsWithIds.put(R.id.count_text2, 8);
    sViewsWithIds.put(R.id.image_center, 9);
    sViewsWithIds.put(R.id.divider_bottom, 10);
    sViewsWithIds.put(R.id.layout_middle, 11);
    sViewsWithIds.put(R.id.subtitle_text2, 12);
    sViewsWithIds.put(R.id.image_right, 13);
    sViewsWithIds.put(R.id.divider_middle, 14);
    sViewsWithIds.put(R.id.recycler_view2, 15);
  }

  public OrderListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is one more than the highest slot used, 15 for recycler_view2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private OrderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field id 0 for the LabelTextBinding that onFieldChange
    // watches.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[9]
        , (LabelTextBinding) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.support.v7.widget.RecyclerView) bindings[15]
        , (com.android.baselibrary.ui.view.RefreshLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[10]
        );
    // Registers includeBar as a child before the invalidateAll below, which also invalidates it.
    setContainedBinding(this.includeBar);
    this.mRoot = (android.widget.LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    // Clears the refresh layout's tag, as is done for the root, once mapBindings has found both.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets flag 1, the full-rebind bit, and invalidates the child too, so both layouts are
        // scheduled for a pass.
        mDirtyFlags = 0x2L;
    }
    includeBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work that is pending only in the included layout still counts, so callers that flush this
    // binding also flush the child.
    if (includeBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onEmptyOrderChange((LabelTextBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks this binding dirty, by ORing in 0x1 and returning true. For example,
   * fieldId 3 falls through and returns false, leaving the flags unchanged.
   */
  private boolean onEmptyOrderChange(LabelTextBinding EmptyOrder, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings after clearing this binding's bits, since this layout
    // binds nothing itself.
    executeBindingsOn(includeBar);
  }

  /* flag mapping
      flag 0 (0x1L): EmptyOrder
      flag 1 (0x2L): null
    flag mapping end*/
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so both layouts follow one lifecycle.
    includeBar.setLifecycleOwner(lifecycleOwner);
  }
}
