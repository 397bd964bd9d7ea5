/*
 * Binds a layout rooted in a LinearLayout and passes its twelve id-tagged child views to
 * BaseDetailBinding, without binding any data to them. The static id table tells mapBindings which
 * array slot each view fills. The private constructor casts those slots into the superclass,
 * clears the tags and schedules a first pass. There is one dirty bit: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings only clears it.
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
import com.renberia.life.R;

public class DetailBinding extends BaseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.end_address_text, 1);
        viewsWithIds.put(R.id.service_fee, 2);
        viewsWithIds.put(R.id.view_755, 3);
        viewsWithIds.put(R.id.view_757, 4);
        viewsWithIds.put(R.id.detailL, 5);
        viewsWithIds.put(R.id.view_879, 6);
        viewsWithIds.put(R.id.view_657, 7);
        viewsWithIds.put(R.id.detailE, 8);
        viewsWithIds.put(R.id.view_659, 9);
        viewsWithIds.put(R.id.detailK, 10);
        viewsWithIds.put(R.id.detailJ, 11);
        viewsWithIds.put(R.id.service_fee_label, 12);
    }

    // views

    @NonNull
    private final LinearLayout rootLayout;

    public DetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots: the root at 0, read back as bindings[0], plus the 12 ids above
        // at 1 through 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order. A
        // slot moved here without moving its parameter puts the wrong view in a field or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched on; setRootTag then ties the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so executeBindings runs once after
        // construction.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
