/*
 * Binds a card layout of two FrameLayouts, a LinearLayout, an ImageView and a TextView, with no
 * variables or expressions. mapBindings fills a five-slot array from the root and the id table.
 * The private constructor hands the casts to the superclass, and mDirtyFlags alone tracks whether
 * a rebind is pending between invalidateAll and executeBindings.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.renberia.life.R;

public class FrameCardBinding extends CardBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids start at slot 1 because slot 0 is the root, here a FrameLayout passed second to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_42, 1);
        sViewsWithIds.put(R.id.view_253, 2);
        sViewsWithIds.put(R.id.view_2ad, 3);
        sViewsWithIds.put(R.id.view_839, 4);
    }

    /**
     * All bits set, so hasPendingBindings is true from construction on.
     */
    private long mDirtyFlags = -1L;

    public FrameCardBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots: the root plus the four ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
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
            // Any nonzero value marks a rebind as pending; requestRebind schedules
            // executeBindings, which resets it to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private FrameCardBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        // Removes the root's layout tag and records this binding on the view so it can be found
        // from it.
        this.rootFrame.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist; every id is accepted and the value dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
