/*
 * Concrete RecyclerBinding for a layout with a LinearLayout root and one RecyclerView found by the
 * base library's recyclerview id. mapBindings fills a two-slot array from the id map, and the
 * private constructor casts slot 1 into the inherited list field and keeps slot 0 as the root. A
 * single dirty flag records whether a rebind is pending; with no variables or observed fields,
 * executeBindings only clears it.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.android.baselibrary.R;

public class RecyclerPageBinding extends RecyclerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerview, 1);
    }

    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public RecyclerPageBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots: the root at 0 and the recyclerview id at 1.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includedLayouts, viewsWithIds));
    }

    private RecyclerPageBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
