/*
 * Binds a layout whose root linear layout holds two copies of one included tab layout plus eleven
 * views found by id, and keeps the rebinding of all three bindings in step. The constructor maps
 * the view tree into a fifteen-slot array, passes the views to the base class, registers both
 * included bindings as children and invalidates everything. Dirty state lives in one long guarded
 * by this object's lock. Change callbacks from either child set a bit, executeBindings clears the
 * bits and then runs each child, and invalidateAll, hasPendingBindings and setLifecycleOwner reach
 * the children as well as this binding.
 */
package com.renberia.life.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.renberia.life.R;

public class EditTabBinding extends EditTabBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both includes sit inside the view at slot 1, and their child bindings are placed in
        // slots 2 and 3. Slots 0 and 1 are left for the two roots, and slots 4 to 14 for the
        // id-mapped views below.
        sIncludes.setIncludes(1, new String[]{"layout_tab_edit2", "layout_tab_edit2"}, new int[]{2, 3}, new int[]{R.layout.layout_tab_edit2, R.layout.layout_tab_edit2});
        // mapBindings stores each view whose id it finds at the slot given here. For example,
        // R.id.view_11e goes to slot 14, which the private constructor casts to EditText.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view_381, 4);
        sparseIntArray.put(R.id.view_662, 5);
        sparseIntArray.put(R.id.view_39b, 6);
        sparseIntArray.put(R.id.view_6d9, 7);
        sparseIntArray.put(R.id.view_6d5, 8);
        sparseIntArray.put(R.id.view_3d5, 9);
        sparseIntArray.put(R.id.view_7b0, 10);
        sparseIntArray.put(R.id.view_7af, 11);
        sparseIntArray.put(R.id.view_40d, 12);
        sparseIntArray.put(R.id.view_89e, 13);
        sparseIntArray.put(R.id.view_11e, 14);
    }

    /**
     * The linear layout in slot 1 that contains both includes; the constructor clears its binding
     * tag.
     */
    @NonNull
    private final LinearLayout mRootLayout;
    // bits 1 and 2: included tab bindings changed, bit 4: everything invalidated
    private long mDirtyFlags = -1L;

    public EditTabBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array has 15 entries, slots 0 to 14, filled from the include table and the id table
        // before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The only ids handled are 0 and 1, the two observed slots set by the localFieldCount of 2
        // in the constructor. Any other id returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeTabEdit((ActivitySearchBinding) object, fieldId);
            case 1:
                return onChangeTabEditSecond((ActivitySearchBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean successful = true;
        return successful;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the children run. A change that arrives while a child is
        // executing then sets a fresh bit and is caught on the next pass instead of being wiped.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // executeBindingsOn runs each child's pending work now, first tab first.
        executeBindingsOn(tabEdit);
        executeBindingsOn(tabEditSecond);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are read under the lock; the children are asked
            // outside it.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (tabEdit.hasPendingBindings()) {
            return true;
        }
        if (tabEditSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before the children are marked and before the rebind is requested,
            // so the scheduled pass finds all three bindings dirty.
            mDirtyFlags = 4L;
        }
        tabEdit.invalidateAll();
        tabEditSecond.invalidateAll();
        requestRebind();
    }

    private boolean onChangeTabEdit(ActivitySearchBinding tabEdit, int mDirtyFlags) {
        // Only a field id of 0, meaning the whole object changed, marks the binding dirty and
        // returns true so a rebind is scheduled. For example, flags 0 with field id 0 become 1,
        // and hasPendingBindings then returns true. Any other field id returns false and leaves
        // the flags alone.
        if (mDirtyFlags == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTabEditSecond(ActivitySearchBinding tabEditSecond, int mDirtyFlags) {
        // Same rule as for the first tab, but on bit 2, so changes to both tabs before a pass
        // leave the flags at 3.
        if (mDirtyFlags == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets observers inside the included layouts follow the same
        // lifecycle as this binding.
        tabEdit.setLifecycleOwner(lifecycleOwner);
        tabEditSecond.setLifecycleOwner(lifecycleOwner);
    }

    private EditTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order. A view of another type in
        // a slot throws ClassCastException here at runtime.
        super(bindingComponent, root, 2
                , (EditText) bindings[14]
                , (ActivitySearchBinding) bindings[2]
                , (ActivitySearchBinding) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
        );
        // Registering the included bindings as contained lets their rebind requests go through
        // this binding.
        setContainedBinding(tabEdit);
        setContainedBinding(tabEditSecond);
        this.layoutRoot.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[1];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1, which has all bits set, with the single invalidation bit 4, and
        // schedules the first pass.
        invalidateAll();
    }
}
