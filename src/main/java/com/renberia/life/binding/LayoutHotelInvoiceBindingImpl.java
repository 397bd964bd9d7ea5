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
import com.renberia.life.R;

/**
 * Binds layout_hotel_invoice: the views with ids and the included layouts.
 */
public class LayoutHotelInvoiceBindingImpl extends HotelInvoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(4, new String[] {"layout_hotel_input_row", "layout_hotel_input_row", "layout_hotel_input_row", "layout_hotel_input_row"}, new int[] {5, 8, 9, 10}, new int[] {R.layout.layout_hotel_input_row, R.layout.layout_hotel_input_row, R.layout.layout_hotel_input_row, R.layout.layout_hotel_input_row});
        sIncludes.setIncludes(13, new String[] {"layout_hotel_input_row", "layout_hotel_input_row", "layout_hotel_input_row", "layout_hotel_input_row"}, new int[] {14, 15, 16, 17}, new int[] {R.layout.layout_hotel_input_row, R.layout.layout_hotel_input_row, R.layout.layout_hotel_input_row, R.layout.layout_hotel_input_row});
        sIncludes.setIncludes(18, new String[] {"layout_hotel_input_row", "layout_hotel_input_row", "layout_hotel_input_row"}, new int[] {19, 20, 21}, new int[] {R.layout.layout_hotel_input_row, R.layout.layout_hotel_input_row, R.layout.layout_hotel_input_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invoice_form_panel, 1);
        sViewsWithIds.put(R.id.company_arrow, 2);
        sViewsWithIds.put(R.id.personal_arrow, 3);
        sViewsWithIds.put(R.id.invoice_list_panel, 6);
        sViewsWithIds.put(R.id.company_number_list, 7);
        sViewsWithIds.put(R.id.details_toggle, 11);
        sViewsWithIds.put(R.id.details_arrow, 12);
    }

    public LayoutHotelInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private LayoutHotelInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HotelInputRowBinding) bindings[14]
            , (HotelInputRowBinding) bindings[17]
            , (HotelInputRowBinding) bindings[16]
            , (ImageView) bindings[2]
            , (HotelInputRowBinding) bindings[9]
            , (HotelInputRowBinding) bindings[5]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[4]
            , (HotelInputRowBinding) bindings[10]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[11]
            , (HotelInputRowBinding) bindings[8]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[3]
            , (HotelInputRowBinding) bindings[20]
            , (HotelInputRowBinding) bindings[19]
            , (LinearLayout) bindings[18]
            , (HotelInputRowBinding) bindings[21]
            , (HotelInputRowBinding) bindings[15]);
        setContainedBinding(this.addressRow);
        setContainedBinding(this.bankCardRow);
        setContainedBinding(this.bankRow);
        setContainedBinding(this.companyEmailRow);
        setContainedBinding(this.companyNameRow);
        setContainedBinding(this.companyPhoneRow);
        setContainedBinding(this.dutyParagraphRow);
        setContainedBinding(this.personalEmailRow);
        setContainedBinding(this.personalNameRow);
        setContainedBinding(this.personalPhoneRow);
        setContainedBinding(this.registerPhoneRow);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        addressRow.invalidateAll();
        bankCardRow.invalidateAll();
        bankRow.invalidateAll();
        companyEmailRow.invalidateAll();
        companyNameRow.invalidateAll();
        companyPhoneRow.invalidateAll();
        dutyParagraphRow.invalidateAll();
        personalEmailRow.invalidateAll();
        personalNameRow.invalidateAll();
        personalPhoneRow.invalidateAll();
        registerPhoneRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addressRow.hasPendingBindings()) {
            return true;
        }
        if (bankCardRow.hasPendingBindings()) {
            return true;
        }
        if (bankRow.hasPendingBindings()) {
            return true;
        }
        if (companyEmailRow.hasPendingBindings()) {
            return true;
        }
        if (companyNameRow.hasPendingBindings()) {
            return true;
        }
        if (companyPhoneRow.hasPendingBindings()) {
            return true;
        }
        if (dutyParagraphRow.hasPendingBindings()) {
            return true;
        }
        if (personalEmailRow.hasPendingBindings()) {
            return true;
        }
        if (personalNameRow.hasPendingBindings()) {
            return true;
        }
        if (personalPhoneRow.hasPendingBindings()) {
            return true;
        }
        if (registerPhoneRow.hasPendingBindings()) {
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
        executeBindingsOn(addressRow);
        executeBindingsOn(bankCardRow);
        executeBindingsOn(bankRow);
        executeBindingsOn(companyEmailRow);
        executeBindingsOn(companyNameRow);
        executeBindingsOn(companyPhoneRow);
        executeBindingsOn(dutyParagraphRow);
        executeBindingsOn(personalEmailRow);
        executeBindingsOn(personalNameRow);
        executeBindingsOn(personalPhoneRow);
        executeBindingsOn(registerPhoneRow);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
