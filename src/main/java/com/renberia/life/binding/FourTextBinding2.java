/*
 * Binds a layout with a linear layout root and four text views found by id. It observes no fields
 * and evaluates no expressions, so a binding pass only resets one dirty flag. The constructor maps
 * five slots, passes the four text views to the base, clears the root's tag, attaches this binding
 * to the root and invalidates. invalidateAll sets the flag to 1 and schedules a pass, which resets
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
import android.widget.TextView;
import com.renberia.life.R;

public class FourTextBinding2 extends FourTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is the root, and the ids fill slots 1 to 4. For example, R.id.tv_rule goes to
        // slot 1, which the constructor passes as the base's third view.
        sparseIntArray.put(R.id.tv_rule, 1);
        sparseIntArray.put(R.id.first_text2, 2);
        sparseIntArray.put(R.id.fourth_text, 3);
        sparseIntArray.put(R.id.second_text, 4);
    }

    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * Starting at -1 makes hasPendingBindings true even before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public FourTextBinding2(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int index, Object obj, int flag) {
        // With a localFieldCount of 0, nothing is observed, so there is never a change to report.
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

    private FourTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here is 2, 4, 1, 3. It follows the base constructor's parameters, not the
        // order of the id table.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
