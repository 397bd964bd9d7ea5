/*
 * Binds a layout whose root is a MaxHeightLayout holding a TextView and a RecyclerView, and keeps
 * no bound data of its own. The public constructor asks mapBindings to locate the views into a
 * three-slot array, and the private constructor hands them to the base class. A single dirty bit
 * then tracks whether the one pending pass has run; that pass only clears the bit.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.renberia.life.R;
import com.renberia.life.ui.view.MaxHeightLayout;

public class MaxHeightListBinding extends MaxHeightListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final MaxHeightLayout maxHeightList;
    /**
     * Starts at -1, with all bits set, until invalidateAll in the constructor narrows it to 0x1.
     * Zero means no pass is pending.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots in the array returned by mapBindings: view_85c goes to slot 1 (the
        // TextView) and maxHeightListRecyclerView to slot 2. Slot 0 is the root.
        sViewsWithIds.put(R.id.view_85c, 1);
        sViewsWithIds.put(R.id.maxHeightListRecyclerView, 2);
    }

    public MaxHeightListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MaxHeightListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.maxHeightList = (MaxHeightLayout) bindings[0];
        this.maxHeightList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
