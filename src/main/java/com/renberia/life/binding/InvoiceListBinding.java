/*
 * Binds a list screen layout made of a root, one included layout and three views found by id.
 * Refresh, pending checks, execution and the lifecycle owner are forwarded to the included binding
 * held in header. Changes reported by that binding set bit 0x1, while invalidateAll sets 0x2 for a
 * full refresh. executeBindings clears both bits before running the included binding.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renberia.life.BR;
import com.renberia.life.R;

public class InvoiceListBinding extends ListRefreshBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the included bottom layout, and 2 to 4 are the views
        // mapped by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        // The root in slot 0 hosts the include, whose binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_invoice_bottom"},
            new int[] {1}, new int[] {R.layout.layout_invoice_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.invoice_recycler_view, 3);
        sViewsWithIds.put(R.id.tv_ordering, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public InvoiceListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InvoiceListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, 0, which onFieldChange routes to the included binding's handler.
        super(bindingComponent, root, 1
            , (com.renberia.life.binding.HeaderBarBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.android.baselibrary.ui.view.RefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Routes rebind requests from the included binding up through this one.
        setContainedBinding(this.header);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh reaches its views as well.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; any id is reported as set and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onInvoiceBottomChanged((com.renberia.life.binding.HeaderBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onInvoiceBottomChanged(com.renberia.life.binding.HeaderBarBinding InvoiceBottom, int fieldId) {
        switch (fieldId) {
            // Only the all-properties notification sets bit 0x1; any other property id returns
            // false and requests no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed down so the included layout observes data on the same lifecycle
        // as this one.
        header.setLifecycleOwner(lifecycleOwner);
    }
}
