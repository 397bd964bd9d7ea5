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
 * Binds activity_order_flight_confirm: the views with ids and the included layouts.
 */
public class ConfirmFlightOrderBinding extends ActivityConfirmFlightOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[] {"layout_confirm_order_bottom"}, new int[] {26}, new int[] {R.layout.layout_confirm_order_bottom});
        sIncludes.setIncludes(2, new String[] {"layout_flight_ticket_info2", "layout_flight_ticket_info2", "layout_confirm_input_item", "layout_confirm_input_item", "layout_confirm_insurance", "layout_confirm_invoice", "layout_confirm_delivery"}, new int[] {3, 5, 12, 13, 14, 20, 21}, new int[] {R.layout.layout_flight_ticket_info2, R.layout.layout_flight_ticket_info2, R.layout.layout_confirm_input_item, R.layout.layout_confirm_input_item, R.layout.layout_confirm_insurance, R.layout.layout_confirm_invoice, R.layout.layout_confirm_delivery});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.view_flight_divider, 4);
        sViewsWithIds.put(R.id.tv_ticket_price, 6);
        sViewsWithIds.put(R.id.tv_tax_fee, 7);
        sViewsWithIds.put(R.id.rl_domestic_order_tip, 8);
        sViewsWithIds.put(R.id.rv_bottom_tip, 9);
        sViewsWithIds.put(R.id.tv_add_contact, 10);
        sViewsWithIds.put(R.id.rv_traveler, 11);
        sViewsWithIds.put(R.id.layout_qunar_invoice, 15);
        sViewsWithIds.put(R.id.cb_invoice, 16);
        sViewsWithIds.put(R.id.cb_mail_invoice, 17);
        sViewsWithIds.put(R.id.tv_mail_type, 18);
        sViewsWithIds.put(R.id.layout_enterprise_invoice, 19);
        sViewsWithIds.put(R.id.view_suggestion_mask, 22);
        sViewsWithIds.put(R.id.ll_flight_before, 23);
        sViewsWithIds.put(R.id.layout_price_details, 24);
        sViewsWithIds.put(R.id.rv_price_details, 25);
    }

    public ConfirmFlightOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ConfirmFlightOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[16]
            , (CheckBox) bindings[17]
            , (ConfirmInputItemBinding) bindings[12]
            , (ConfirmInputItemBinding) bindings[13]
            , (ConfirmOrderBottomBinding) bindings[26]
            , (ConfirmDeliveryBinding) bindings[21]
            , (LinearLayout) bindings[19]
            , (FlightSegmentBinding) bindings[3]
            , (ConfirmInsuranceBinding) bindings[14]
            , (ConfirmInvoiceBinding) bindings[20]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[15]
            , (FlightSegmentBinding) bindings[5]
            , (RecyclerView) bindings[25]
            , (RecyclerView) bindings[11]
            , (ScrollView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[18]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (View) bindings[23]
            , (View) bindings[4]
            , (View) bindings[22]);
        setContainedBinding(this.itemContactName);
        setContainedBinding(this.itemContactPhone);
        setContainedBinding(this.layoutBottom);
        setContainedBinding(this.layoutDelivery);
        setContainedBinding(this.layoutFirstFlight);
        setContainedBinding(this.layoutInsurance);
        setContainedBinding(this.layoutInvoice);
        setContainedBinding(this.layoutSecondFlight);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        itemContactName.invalidateAll();
        itemContactPhone.invalidateAll();
        layoutBottom.invalidateAll();
        layoutDelivery.invalidateAll();
        layoutFirstFlight.invalidateAll();
        layoutInsurance.invalidateAll();
        layoutInvoice.invalidateAll();
        layoutSecondFlight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemContactName.hasPendingBindings()) {
            return true;
        }
        if (itemContactPhone.hasPendingBindings()) {
            return true;
        }
        if (layoutBottom.hasPendingBindings()) {
            return true;
        }
        if (layoutDelivery.hasPendingBindings()) {
            return true;
        }
        if (layoutFirstFlight.hasPendingBindings()) {
            return true;
        }
        if (layoutInsurance.hasPendingBindings()) {
            return true;
        }
        if (layoutInvoice.hasPendingBindings()) {
            return true;
        }
        if (layoutSecondFlight.hasPendingBindings()) {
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
        executeBindingsOn(itemContactName);
        executeBindingsOn(itemContactPhone);
        executeBindingsOn(layoutBottom);
        executeBindingsOn(layoutDelivery);
        executeBindingsOn(layoutFirstFlight);
        executeBindingsOn(layoutInsurance);
        executeBindingsOn(layoutInvoice);
        executeBindingsOn(layoutSecondFlight);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
