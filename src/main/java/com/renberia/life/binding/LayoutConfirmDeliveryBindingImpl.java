package com.renberia.life.binding;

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

/**
 * Binds layout_confirm_delivery: the views with ids and the included layouts.
 */
public class LayoutConfirmDeliveryBindingImpl extends ConfirmDeliveryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[] {"layout_confirm_input_item", "layout_confirm_input_item"}, new int[] {8, 9}, new int[] {R.layout.layout_confirm_input_item, R.layout.layout_confirm_input_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_valuer_select_invoice, 2);
        sViewsWithIds.put(R.id.tv_invoice_title, 3);
        sViewsWithIds.put(R.id.tv_tax_number, 4);
        sViewsWithIds.put(R.id.layout_address, 5);
        sViewsWithIds.put(R.id.tv_receiver, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.tv_change_company_distinct, 10);
        sViewsWithIds.put(R.id.tv_region, 11);
        sViewsWithIds.put(R.id.et_address_detail, 12);
        sViewsWithIds.put(R.id.tv_invoice_fee, 13);
    }

    public LayoutConfirmDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LayoutConfirmDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[12]
            , (ConfirmInputItemBinding) bindings[8]
            , (ConfirmInputItemBinding) bindings[9]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[4]);
        setContainedBinding(this.itemReceiverName);
        setContainedBinding(this.itemReceiverPhone);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        itemReceiverName.invalidateAll();
        itemReceiverPhone.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemReceiverName.hasPendingBindings()) {
            return true;
        }
        if (itemReceiverPhone.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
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
        executeBindingsOn(itemReceiverName);
        executeBindingsOn(itemReceiverPhone);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
