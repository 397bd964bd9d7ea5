/*
 * Binds a layout whose LinearLayout root holds a TabLayout and a ViewPager, with no variables or
 * expressions. mapBindings fills a three-slot array, the private constructor passes the two views
 * to the superclass and keeps the root, and mDirtyFlags tracks whether a rebind is pending between
 * invalidateAll and executeBindings.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.renberia.life.R;

public class TabPagerFrameBinding extends TabPagerBinding9 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, so the two ids take slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout4, 1);
        sViewsWithIds.put(R.id.view_pager2, 2);
    }

    // views
    @NonNull
    private final LinearLayout mRoot;
    /**
     * All bits set, so hasPendingBindings is true from construction on.
     */
    private long mDirtyFlags = -1L;

    public TabPagerFrameBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: the root plus the two ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Nonzero marks pending work; requestRebind schedules executeBindings, which resets
            // it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private TabPagerFrameBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (TabLayout) bindings[1]
            , (ViewPager) bindings[2]
            );
        // The root is held here because the superclass takes only the tab layout and the pager.
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the layout tag used during mapping, then records this binding on the root view.
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist; every id is accepted and the value discarded.
        boolean variableSet = true;
        return variableSet;
    }
}
