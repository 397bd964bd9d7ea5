/*
 * Binds a layout whose root is a HoleLayout and passes that root, plus three id-tagged views found
 * by mapBindings, to the superclass constructor. The binding has no variables or observed fields,
 * so dirtyFlags is its only state. invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renberia.life.R;
import com.renberia.life.ui.view.holeview.HoleLayout;

public class HoleLayoutBinding extends HoleContentBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids take slots 1 to 3 and slot 0 is the root, which gives the array size of 4 used
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider3, 1);
        sViewsWithIds.put(R.id.content_layout2, 2);
        sViewsWithIds.put(R.id.view_839, 3);
    }

    private long dirtyFlags = -1;

    public HoleLayoutBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                HoleContentBindingBase.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HoleLayoutBinding(android.databinding.DataBindingComponent bindingComponent,
                              View root,
                              Object[] bindings) {
        // The root in slot 0 is cast to HoleLayout and stored by the superclass as holeLayout. The
        // other casts must also match the layout, or ClassCastException is thrown.
        super(bindingComponent, root, 0
                , (HoleLayout) bindings[0]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[1]
        );

        // This line has to come after the super call, because holeLayout is assigned there. It
        // clears the marker tag that mapBindings read, and setRootTag then stores this binding on
        // the root.
        this.holeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means pending, and that includes the initial -1.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
