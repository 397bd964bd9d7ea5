/*
 * Binds an order-details layout whose root LinearLayout contains eleven TextViews located by id
 * and passed to the base class, with no bound variables or observed fields. Binding state is a
 * single dirty flag: invalidateAll sets it and schedules a pass, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baselibrary.R;

public class OrderInfoBinding extends OrderInfoBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout orderInfoContainer;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids come from com.android.baselibrary.R and fill slots 1 to 11 of the mapBindings
        // array. The constructor passes the slots to the base class in a different order: for
        // example, slot 3 (view_5e4) goes first and slot 1 (end_address_text) second.
        sViewsWithIds.put(R.id.end_address_text, 1);
        sViewsWithIds.put(R.id.service_fee, 2);
        sViewsWithIds.put(R.id.view_5e4, 3);
        sViewsWithIds.put(R.id.view_755, 4);
        sViewsWithIds.put(R.id.view_757, 5);
        sViewsWithIds.put(R.id.view_767, 6);
        sViewsWithIds.put(R.id.view_657, 7);
        sViewsWithIds.put(R.id.view_659, 8);
        sViewsWithIds.put(R.id.view_695, 9);
        sViewsWithIds.put(R.id.view_881, 10);
        sViewsWithIds.put(R.id.tvDuration, 11);
    }

    public OrderInfoBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots: index 0 for the root container plus the eleven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private OrderInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[10]
        );
        this.orderInfoContainer = (LinearLayout) bindings[0];
        this.orderInfoContainer.setTag(null);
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
        // Returns true for any id without storing the value, so nothing on screen changes.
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
