/*
 * Binds a picker layout whose root holds seven views found by id, with no variables, nested
 * layouts or observed fields. Its single dirty bit 0x1 only records that a full bind is owed.
 * invalidateAll sets the bit and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renberia.life.R;

public class WheelPickerBinding3 extends WheelPickerBinding2 {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The seven ids get slots 1 to 7; slot 0 is the root, which is why mapBindings is asked
        // for eight slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_save, 1);
        sViewsWithIds.put(R.id.wheel_view3, 2);
        sViewsWithIds.put(R.id.wheel_view2, 3);
        sViewsWithIds.put(R.id.wheel_view4, 4);
        sViewsWithIds.put(R.id.wheel_view5, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
        sViewsWithIds.put(R.id.prompt_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public WheelPickerBinding3(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WheelPickerBinding3(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked, so onFieldChange has no ids to dispatch and returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.android.baselibrary.ui.view.wheel.base.WheelItemView) bindings[3]
            , (com.android.baselibrary.ui.view.wheel.base.WheelItemView) bindings[2]
            , (com.android.baselibrary.ui.view.wheel.base.WheelItemView) bindings[4]
            , (com.android.baselibrary.ui.view.wheel.base.WheelItemView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // The field initializer sets every flag bit; invalidateAll narrows that to 0x1 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; every id is reported as set and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
