package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.renberia.life.R;

/**
 * Binds layout_confirm_invoice: the views with ids and the included layouts.
 */
public class LayoutConfirmInvoiceBindingImpl extends ConfirmInvoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(4, new String[] {"layout_confirm_input_item", "layout_confirm_input_item", "layout_confirm_input_item", "layout_confirm_input_item"}, new int[] {5, 8, 9, 10}, new int[] {R.layout.layout_confirm_input_item, R.layout.layout_confirm_input_item, R.layout.layout_confirm_input_item, R.layout.layout_confirm_input_item});
        sIncludes.setIncludes(13, new String[] {"layout_confirm_input_item", "layout_confirm_input_item", "layout_confirm_input_item", "layout_confirm_input_item"}, new int[] {14, 15, 16, 17}, new int[] {R.layout.layout_confirm_input_item, R.layout.layout_confirm_input_item, R.layout.layout_confirm_input_item, R.layout.layout_confirm_input_item});
        sIncludes.setIncludes(18, new String[] {"layout_confirm_input_item", "layout_confirm_input_item", "layout_confirm_input_item"}, new int[] {19, 20, 21}, new int[] {R.layout.layout_confirm_input_item, R.layout.layout_confirm_input_item, R.layout.layout_confirm_input_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_invoice_content, 1);
        sViewsWithIds.put(R.id.iv_company_invoice, 2);
        sViewsWithIds.put(R.id.iv_personal_invoice, 3);
        sViewsWithIds.put(R.id.layout_company_suggestion, 6);
        sViewsWithIds.put(R.id.rv_company_suggestion, 7);
        sViewsWithIds.put(R.id.ll_change_invoice_address, 11);
        sViewsWithIds.put(R.id.iv_more_info, 12);
    }

    public LayoutConfirmInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private LayoutConfirmInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConfirmInputItemBinding) bindings[16]
            , (ConfirmInputItemBinding) bindings[17]
            , (ConfirmInputItemBinding) bindings[9]
            , (ConfirmInputItemBinding) bindings[10]
            , (ConfirmInputItemBinding) bindings[5]
            , (ConfirmInputItemBinding) bindings[20]
            , (ConfirmInputItemBinding) bindings[21]
            , (ConfirmInputItemBinding) bindings[19]
            , (ConfirmInputItemBinding) bindings[14]
            , (ConfirmInputItemBinding) bindings[15]
            , (ConfirmInputItemBinding) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[12]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[18]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[11]);
        setContainedBinding(this.itemBank);
        setContainedBinding(this.itemBankAccount);
        setContainedBinding(this.itemCompanyEmail);
        setContainedBinding(this.itemCompanyPhone);
        setContainedBinding(this.itemCompanyTitle);
        setContainedBinding(this.itemPersonalEmail);
        setContainedBinding(this.itemPersonalPhone);
        setContainedBinding(this.itemPersonalTitle);
        setContainedBinding(this.itemRegisterAddress);
        setContainedBinding(this.itemRegisterPhone);
        setContainedBinding(this.itemTaxNumber);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        itemBank.invalidateAll();
        itemBankAccount.invalidateAll();
        itemCompanyEmail.invalidateAll();
        itemCompanyPhone.invalidateAll();
        itemCompanyTitle.invalidateAll();
        itemPersonalEmail.invalidateAll();
        itemPersonalPhone.invalidateAll();
        itemPersonalTitle.invalidateAll();
        itemRegisterAddress.invalidateAll();
        itemRegisterPhone.invalidateAll();
        itemTaxNumber.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemBank.hasPendingBindings()) {
            return true;
        }
        if (itemBankAccount.hasPendingBindings()) {
            return true;
        }
        if (itemCompanyEmail.hasPendingBindings()) {
            return true;
        }
        if (itemCompanyPhone.hasPendingBindings()) {
            return true;
        }
        if (itemCompanyTitle.hasPendingBindings()) {
            return true;
        }
        if (itemPersonalEmail.hasPendingBindings()) {
            return true;
        }
        if (itemPersonalPhone.hasPendingBindings()) {
            return true;
        }
        if (itemPersonalTitle.hasPendingBindings()) {
            return true;
        }
        if (itemRegisterAddress.hasPendingBindings()) {
            return true;
        }
        if (itemRegisterPhone.hasPendingBindings()) {
            return true;
        }
        if (itemTaxNumber.hasPendingBindings()) {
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
        executeBindingsOn(itemBank);
        executeBindingsOn(itemBankAccount);
        executeBindingsOn(itemCompanyEmail);
        executeBindingsOn(itemCompanyPhone);
        executeBindingsOn(itemCompanyTitle);
        executeBindingsOn(itemPersonalEmail);
        executeBindingsOn(itemPersonalPhone);
        executeBindingsOn(itemPersonalTitle);
        executeBindingsOn(itemRegisterAddress);
        executeBindingsOn(itemRegisterPhone);
        executeBindingsOn(itemTaxNumber);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
