/*
 * Binds a LinearLayout root that contains one id-tagged TextView, which is passed to the
 * superclass constructor. mapBindings returns two slots: the root at 0 and the text view at 1. No
 * variables are declared, so dirtyFlags is the only state. invalidateAll sets it and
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

public class SingleTextBinding5 extends TextBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The single id takes slot 1 after the root's slot 0, so the array size is 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view3, 1);
    }
    /**
     * Starts at -1, so the binding reads as pending before invalidateAll. It is accessed only
     * under the object's lock.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    public SingleTextBinding5(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                SingleTextBinding5.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SingleTextBinding5(android.databinding.DataBindingComponent bindingComponent,
                               View root,
                               Object[] bindings) {
        // The view in slot 1 must be a TextView in the layout, or this cast throws
        // ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings matched, before setRootTag stores this binding on
        // the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, including the initial -1, means pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist. The id and value are ignored, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
