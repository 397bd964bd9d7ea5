/*
 * Binds a layout made of a tab strip above a pager, with no includes or observed fields. The
 * public constructor maps three slots: slot 0 is the root LinearLayout, which is kept privately,
 * and slots 1 and 2 are the tab strip and pager found by id, which are handed to the base class.
 * invalidateAll sets dirtyFlags to 0x1, and executeBindings resets it to 0 without touching the
 * views.
 */
package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.renberia.life.R;

public class TabPagerBinding4 extends TabPagerBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tab strip takes slot 1 and the pager slot 2, which is why the mapping array needs
        // three slots.
        sViewsWithIds.put(R.id.tab_layout2, 1);
        sViewsWithIds.put(R.id.view_pager2, 2);
    }

    /**
     * Starts at -1, then invalidateAll in the constructor sets it to 0x1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public TabPagerBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 must cover the highest slot read, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TabPagerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TabLayout) bindings[1]
                , (ViewPager) bindings[2]
        );
        // Slot 0 is the layout root; its tag is cleared after mapping, and setRootTag then stores
        // this binding on the view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this single bit is ever set, because a local field count of 0 gives
            // onFieldChange nothing to report.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending only while the flag is non-zero, that is, from invalidateAll up to the next
            // bind.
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
        // Resetting the flag is the whole bind step; the tab strip and pager keep the state
        // callers set on them.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
