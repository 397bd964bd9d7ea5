/*
 * Binds a layout with a linear layout root, a RefreshLayout, a MaxHeightRecyclerView and two text
 * views found by id. Nothing is observed and no expressions run, so binding only resets one dirty
 * flag. Construction maps five slots, passes four of them to the base, clears the root's tag,
 * attaches this binding to the root and invalidates to schedule the first pass.
 */
package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baselibrary.ui.view.RefreshLayout;
import com.renberia.life.R;
import com.renberia.life.ui.view.MaxHeightRecyclerView;

public class RefreshListBinding7 extends RecyclerRefreshTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is the root, and the ids fill slots 1 to 4. For example, R.id.recycler_view2 goes
        // to slot 4, which the constructor casts to MaxHeightRecyclerView and passes first.
        sparseIntArray.put(R.id.view_839, 1);
        sparseIntArray.put(R.id.first_text3, 2);
        sparseIntArray.put(R.id.refresh_layout3, 3);
        sparseIntArray.put(R.id.recycler_view2, 4);
    }

    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * At -1 every bit is set, so pending work is reported before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RefreshListBinding7(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
            // The flag goes to 1 and a pass is requested; executeBindings resets it to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private RefreshListBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are narrower than View. If the layout puts another view type under one of
        // these ids, the cast throws ClassCastException here. The two text views in slots 2 and 1
        // share a type, so their order alone decides which base field gets which.
        super(bindingComponent, root, 0
                , (MaxHeightRecyclerView) bindings[4]
                , (RefreshLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
