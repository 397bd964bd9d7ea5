/*
 * Binds a layout made of a refresh container wrapping one list, with no includes or observed
 * fields. The public constructor maps two slots: slot 0 is the refresh container and slot 1 is the
 * list found by id. Both are handed to the base class. dirtyFlags is set to 0x1 on invalidateAll
 * and reset to 0 by executeBindings, which writes nothing to the views.
 */
package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.android.baselibrary.ui.view.RefreshLayout;
import com.renberia.life.R;

public class RefreshListBinding4 extends RefreshListBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The only id-mapped view takes slot 1, so the mapping array needs two slots.
        sViewsWithIds.put(R.id.recycler_view2, 1);
    }

    private long dirtyFlags = -1L;

    public RefreshListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 covers slot 0, the refresh container, and slot 1, the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (RefreshLayout) bindings[0]
        );
        // The refresh container is slot 0, the root of the layout, so its tag is cleared before
        // the binding is stored on the root.
        this.refreshLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for a full rebind; no other path sets a flag, since the local
            // field count is 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            if (dirtyFlags != 0) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag and does nothing else; the list and the container are left untouched.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
