/*
 * Binds a row layout whose root FrameLayout holds a Switch, a RelativeLayout and two TextViews
 * found by id, with no bound variables or observed fields. The public constructor maps the views
 * into a five-slot array. The private constructor hands four of them to the base class and keeps
 * the root. One dirty bit tracks whether the scheduled pass has cleared it.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import com.renberia.life.R;

public class SwitchItemBinding extends SwitchItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout switchContainer;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // framedImageContainer fills slot 1 (RelativeLayout), view_85c slot 2 and view_839 slot 3
        // (both TextViews). set_contained_binding fills slot 4, which the constructor casts to
        // Switch.
        sViewsWithIds.put(R.id.framedImageContainer, 1);
        sViewsWithIds.put(R.id.view_85c, 2);
        sViewsWithIds.put(R.id.view_839, 3);
        sViewsWithIds.put(R.id.set_contained_binding, 4);
    }

    public SwitchItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SwitchItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Switch) bindings[4]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.switchContainer = (FrameLayout) bindings[0];
        // Clears the root container's tag after mapBindings has used it to find the view.
        // setRootTag then attaches this binding to root.
        this.switchContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
