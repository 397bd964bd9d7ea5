/*
 * Binds a FrameLayout-rooted list layout to its RefreshLayout and RecyclerView. The constructor
 * maps the tree once into three slots, hands both views to RefreshListBinding5 and invalidates the
 * binding. There is nothing observed or bound by expression, so executeBindings just clears the
 * dirty flags.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.renberia.life.R;

public class RefreshListBinding6 extends RefreshListBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * refresh_layout2 goes to slot 1 and recycler_view3 to slot 2; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout2, 1);
        sViewsWithIds.put(R.id.recycler_view3, 2);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public RefreshListBinding6(@Nullable android.databinding.DataBindingComponent bindingComponent,
              @NonNull View root) {
        // 3 slots: the root and the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RefreshListBinding6(android.databinding.DataBindingComponent bindingComponent,
              @NonNull View root,
              @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.android.baselibrary.ui.view.RefreshLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Stays true from construction until the first executeBindings clears the 0x1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Resets the flags under the same lock used by invalidateAll, so an invalidation is not
        // lost in a half-written state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
