/*
 * Binds a layout that is a single linear layout, with no ids to map, no includes and no observed
 * fields, so the binding only wraps the root view. Construction maps one slot, passes no views to
 * the base, clears the root's tag, attaches this binding to the root and invalidates to schedule
 * one pass that resets the dirty flag.
 */
package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ItemRootBinding extends NoViewsAltBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table and no includes, mapBindings fills only slot 0, with the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * At -1 every bit is set, so the binding reports pending work until a pass clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemRootBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array size of 1 holds just the root, which the private constructor reads as a
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int index, Object obj, int flag) {
        return false;
    }

    @Override
    public boolean setVariable(int viewID, @Nullable Object variable) {
        boolean isSucc = true;
        return isSucc;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ItemRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
