/*
 * Binds a layout whose root is a hole layout, plus an image view and two plain views found by id.
 * No fields are observed and no expressions are evaluated, so its only work is tracking one dirty
 * flag. Construction maps four slots, hands them to the base, clears the root's tag, attaches this
 * binding to the root and invalidates to schedule the first pass.
 */
package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.renberia.life.R;
import com.renberia.life.ui.view.holeview.HoleLayout;

public class HoleItemBinding extends HoleDualViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is the root hole layout, and the ids fill slots 1 to 3.
        sparseIntArray.put(R.id.divider3, 1);
        sparseIntArray.put(R.id.secondView, 2);
        sparseIntArray.put(R.id.holeItemImageView, 3);
    }

    /**
     * At -1 every bit is set, so pending work is reported until the first pass clears the flag.
     */
    private long mDirtyFlags = -1L;

    public HoleItemBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
            // The flag goes to 1 and a pass is requested; executeBindings resets it to 0, and
            // hasPendingBindings is true in between.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private HoleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is slot 0 (the root), slot 3 (the image), then slots 1 and 2. The last two are
        // both plain views, so swapping them would fail no cast.
        super(bindingComponent, root, 0
                , (HoleLayout) bindings[0]
                , (ImageView) bindings[3]
                , (View) bindings[1]
                , (View) bindings[2]
        );
        // The tag is cleared through the base class's holeLayout field; this class keeps no
        // separate root field.
        this.holeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
