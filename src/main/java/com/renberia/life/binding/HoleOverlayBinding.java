/*
 * Concrete binding for a layout whose root is a HoleLayout, with a hint text and a divider view.
 * mapBindings fills a three-slot array from the id map, and the private constructor casts the
 * slots into the HoleBinding fields. A single dirty flag records whether a rebind is pending; with
 * no variables or observed fields, executeBindings only clears it.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.renberia.life.R;
import com.renberia.life.ui.view.holeview.HoleLayout;

public class HoleOverlayBinding extends HoleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    // view id -> index in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.divider3, 1);
        viewsWithIds.put(R.id.hintText, 2);
    }

    private long dirtyFlags;

    public HoleOverlayBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: index 0 for the root, plus the two ids mapped above at 1 and 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includedLayouts, viewsWithIds));
    }

    private HoleOverlayBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // HoleBinding takes its views in HoleLayout, TextView, View order, which differs from the
        // id map, so bindings[2] is passed before bindings[1].
        super(bindingComponent, view, 0,
                (HoleLayout) bindings[0],
                (TextView) bindings[2],
                (View) bindings[1]);
        // -1 sets every bit; invalidateAll below then narrows the flags to 1 and requests a
        // rebind.
        this.dirtyFlags = -1L;
        this.holeLayout.setTag(null);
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
