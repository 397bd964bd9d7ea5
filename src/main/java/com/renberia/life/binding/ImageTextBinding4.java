/*
 * Binds a layout with a linear layout root, two image views and three text views found by id.
 * Nothing is observed and no expressions run, so binding only resets one dirty flag. The ids are
 * read from com.android.baselibrary.R rather than the app's own R. Construction maps six slots,
 * passes five of them to the base, clears the root's tag, attaches this binding to the root and
 * invalidates.
 */
package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baselibrary.R;

public class ImageTextBinding4 extends ImageTextBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is the root, and the ids fill slots 1 to 5. For example, R.id.ivClose goes to
        // slot 5, which the constructor passes first to the base as an ImageView.
        sparseIntArray.put(R.id.title3, 1);
        sparseIntArray.put(R.id.cancel_button2, 2);
        sparseIntArray.put(R.id.message3, 3);
        sparseIntArray.put(R.id.view_2ad, 4);
        sparseIntArray.put(R.id.ivClose, 5);
    }

    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * At -1 every bit is set, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ImageTextBinding4(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
            // Setting the flag to 1 and requesting a rebind schedules one pass; executeBindings
            // then brings the flag back to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ImageTextBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order 5, 4, 3, 1, 2 follows the base constructor's parameters. Slots 5 and 4
        // must hold ImageViews and slots 3, 1 and 2 TextViews, or the cast throws.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
