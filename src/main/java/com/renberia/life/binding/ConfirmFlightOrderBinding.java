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
 * Binds activity_confirm_flight_order: the root and the views with ids.
 */
public class ConfirmFlightOrderBinding extends ActivityConfirmFlightOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_invoice, 1);
        sViewsWithIds.put(R.id.cb_mail_invoice, 2);
        sViewsWithIds.put(R.id.item_contact_name, 3);
        sViewsWithIds.put(R.id.item_contact_phone, 4);
        sViewsWithIds.put(R.id.layout_bottom, 5);
        sViewsWithIds.put(R.id.layout_delivery, 6);
        sViewsWithIds.put(R.id.layout_enterprise_invoice, 7);
        sViewsWithIds.put(R.id.layout_first_flight, 8);
        sViewsWithIds.put(R.id.layout_insurance, 9);
        sViewsWithIds.put(R.id.layout_invoice, 10);
        sViewsWithIds.put(R.id.layout_price_details, 11);
        sViewsWithIds.put(R.id.layout_qunar_invoice, 12);
        sViewsWithIds.put(R.id.layout_second_flight, 13);
        sViewsWithIds.put(R.id.rv_price_details, 14);
        sViewsWithIds.put(R.id.rv_traveler, 15);
        sViewsWithIds.put(R.id.scroll_view, 16);
        sViewsWithIds.put(R.id.tv_add_traveler, 17);
        sViewsWithIds.put(R.id.tv_baggage_rule, 18);
        sViewsWithIds.put(R.id.tv_mail_type, 19);
        sViewsWithIds.put(R.id.tv_refund_rule, 20);
        sViewsWithIds.put(R.id.tv_tax_fee, 21);
        sViewsWithIds.put(R.id.tv_ticket_price, 22);
        sViewsWithIds.put(R.id.view_details_mask, 23);
        sViewsWithIds.put(R.id.view_flight_divider, 24);
        sViewsWithIds.put(R.id.view_suggestion_mask, 25);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ConfirmFlightOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ConfirmFlightOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (CheckBox) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[15]
            , (ScrollView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (View) bindings[23]
            , (View) bindings[24]
            , (View) bindings[25]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
