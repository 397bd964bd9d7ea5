/*
 * Binds a layout made of a root linear layout and three inner linear layouts found by id. Nothing
 * is observed and there are no expressions, so binding only tracks one dirty flag. Construction
 * maps four slots, passes the three inner layouts to the base, clears the root's tag, attaches
 * this binding to the root and invalidates, setting the flag to 1 until the scheduled pass resets
 * it to 0.
 */
package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.renberia.life.R;

public class ThreeLayoutBinding extends ThreeLinearBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is the root, and the three ids fill slots 1 to 3.
        sparseIntArray.put(R.id.thirdLinear, 1);
        sparseIntArray.put(R.id.threeLayoutFirstLinear, 2);
        sparseIntArray.put(R.id.threeLayoutSecondLinear, 3);
    }

    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * At -1 every bit is set, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ThreeLayoutBinding(@Nullable DataBindingComponent bindingComponent,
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ThreeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All three views are LinearLayouts, so a wrong slot order would fail no cast; it would
        // just hand the base the wrong layout for each field. The order used is 2, 3, 1.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[1]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
