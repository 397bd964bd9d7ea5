package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.renberia.life.R;

/**
 * Binds order_confirm_dialog2: the views with ids and the included layouts.
 */
public class OrderConfirmDialog2BindingImpl extends OrderConfirmDialogBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_hotel_confirm_row", "layout_hotel_confirm_row", "layout_hotel_confirm_row", "layout_hotel_confirm_row"}, new int[] {2, 3, 4, 5}, new int[] {R.layout.layout_hotel_confirm_row, R.layout.layout_hotel_confirm_row, R.layout.layout_hotel_confirm_row, R.layout.layout_hotel_confirm_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_row, 1);
    }

    public OrderConfirmDialog2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OrderConfirmDialog2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HotelConfirmRowBinding) bindings[2]
            , (HotelConfirmRowBinding) bindings[3]
            , (HotelConfirmRowBinding) bindings[5]
            , (LinearLayout) bindings[1]
            , (HotelConfirmRowBinding) bindings[4]);
        setContainedBinding(this.cityRow);
        setContainedBinding(this.dateRow);
        setContainedBinding(this.guestRow);
        setContainedBinding(this.roomTypeRow);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        cityRow.invalidateAll();
        dateRow.invalidateAll();
        guestRow.invalidateAll();
        roomTypeRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cityRow.hasPendingBindings()) {
            return true;
        }
        if (dateRow.hasPendingBindings()) {
            return true;
        }
        if (guestRow.hasPendingBindings()) {
            return true;
        }
        if (roomTypeRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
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
        executeBindingsOn(cityRow);
        executeBindingsOn(dateRow);
        executeBindingsOn(guestRow);
        executeBindingsOn(roomTypeRow);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
