/*
 * Binds a RelativeLayout-rooted check item layout to typed view references. The constructor walks
 * the root once through mapBindings, passes the found views to the base class and then marks the
 * binding dirty. There are no observed fields, so executeBindings only clears the dirty flags and
 * a rebind changes no view.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.renberia.life.R;

public class CheckItemBinding extends BaseCheckItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, view_85c maps to 1, so
     * that view lands in bindings[1], which is passed to the base class as the last TextView
     * argument.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_85c, 1);
        sViewsWithIds.put(R.id.e3, 2);
        sViewsWithIds.put(R.id.view_764, 3);
        sViewsWithIds.put(R.id.a2, 4);
        sViewsWithIds.put(R.id.divider2, 5);
        sViewsWithIds.put(R.id.d2, 6);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x1. Any nonzero
     * value makes hasPendingBindings report true.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public CheckItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
              @NonNull View root) {
        // The 7 is the array length: slot 0 holds the root, and slots 1 to 6 hold the six mapped
        // ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CheckItemBinding(android.databinding.DataBindingComponent bindingComponent,
              @NonNull View root,
              @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried while it was being mapped; setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
}
