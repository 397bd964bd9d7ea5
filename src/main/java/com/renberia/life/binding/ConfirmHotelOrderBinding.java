package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.renberia.life.R;

/**
 * Binds activity_hotel_order: the views with ids and the included layouts.
 */
public class ConfirmHotelOrderBinding extends ActivityHotelOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(2, new String[] {"layout_hotel_select_row", "layout_hotel_input_row", "layout_hotel_select_row", "layout_hotel_invoice"}, new int[] {8, 10, 11, 14}, new int[] {R.layout.layout_hotel_select_row, R.layout.layout_hotel_input_row, R.layout.layout_hotel_select_row, R.layout.layout_hotel_invoice});
        sIncludes.setIncludes(18, new String[] {"layout_hotel_price_summary"}, new int[] {19}, new int[] {R.layout.layout_hotel_price_summary});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.content_panel, 3);
        sViewsWithIds.put(R.id.hotel_name_text, 4);
        sViewsWithIds.put(R.id.date_range_text, 5);
        sViewsWithIds.put(R.id.room_type_text, 6);
        sViewsWithIds.put(R.id.cancel_policy_text, 7);
        sViewsWithIds.put(R.id.traveler_name_list, 9);
        sViewsWithIds.put(R.id.invoice_checkbox, 12);
        sViewsWithIds.put(R.id.invoice_hint_text, 13);
        sViewsWithIds.put(R.id.price_details_panel, 15);
        sViewsWithIds.put(R.id.price_list_container, 16);
        sViewsWithIds.put(R.id.price_list, 17);
        sViewsWithIds.put(R.id.submit_button, 20);
    }

    public ConfirmHotelOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ConfirmHotelOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HotelSelectRowBinding) bindings[11]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[7]
            , (HotelInputRowBinding) bindings[10]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (CheckBox) bindings[12]
            , (TextView) bindings[13]
            , (HotelInvoiceBinding) bindings[14]
            , (LinearLayout) bindings[15]
            , (RecyclerView) bindings[17]
            , (LinearLayout) bindings[16]
            , (HotelPriceSummaryBinding) bindings[19]
            , (HotelSelectRowBinding) bindings[8]
            , (TextView) bindings[6]
            , (ScrollView) bindings[1]
            , (TextView) bindings[20]
            , (RecyclerView) bindings[9]);
        setContainedBinding(this.arrivalRow);
        setContainedBinding(this.contactSection);
        setContainedBinding(this.invoiceSection);
        setContainedBinding(this.priceSummary);
        setContainedBinding(this.roomCountRow);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        arrivalRow.invalidateAll();
        contactSection.invalidateAll();
        invoiceSection.invalidateAll();
        priceSummary.invalidateAll();
        roomCountRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (arrivalRow.hasPendingBindings()) {
            return true;
        }
        if (contactSection.hasPendingBindings()) {
            return true;
        }
        if (invoiceSection.hasPendingBindings()) {
            return true;
        }
        if (priceSummary.hasPendingBindings()) {
            return true;
        }
        if (roomCountRow.hasPendingBindings()) {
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
        executeBindingsOn(arrivalRow);
        executeBindingsOn(contactSection);
        executeBindingsOn(invoiceSection);
        executeBindingsOn(priceSummary);
        executeBindingsOn(roomCountRow);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
