package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.renberia.life.R;

/**
 * Binds activity_order_detail_delivery: the root and the views with ids.
 */
public class ActivityOrderDetailDeliveryBinding2 extends ActivityOrderDetailDeliveryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount_text, 1);
        sViewsWithIds.put(R.id.call_runner, 2);
        sViewsWithIds.put(R.id.abandon_order, 3);
        sViewsWithIds.put(R.id.order_num_copy, 4);
        sViewsWithIds.put(R.id.countdown_label, 5);
        sViewsWithIds.put(R.id.countdown_text, 6);
        sViewsWithIds.put(R.id.courier_layout, 7);
        sViewsWithIds.put(R.id.courier_text, 8);
        sViewsWithIds.put(R.id.create_time_text, 9);
        sViewsWithIds.put(R.id.distance_text, 10);
        sViewsWithIds.put(R.id.tv_feedback, 11);
        sViewsWithIds.put(R.id.see_invoice, 12);
        sViewsWithIds.put(R.id.map_view, 13);
        sViewsWithIds.put(R.id.ongoing_layout, 14);
        sViewsWithIds.put(R.id.order_id_text, 15);
        sViewsWithIds.put(R.id.order_info_layout, 16);
        sViewsWithIds.put(R.id.toXfGoPay, 17);
        sViewsWithIds.put(R.id.receiver_address_text, 18);
        sViewsWithIds.put(R.id.receiver_text, 19);
        sViewsWithIds.put(R.id.refund_notice_text, 20);
        sViewsWithIds.put(R.id.reload_btn, 21);
        sViewsWithIds.put(R.id.sender_address_text, 22);
        sViewsWithIds.put(R.id.sender_text, 23);
        sViewsWithIds.put(R.id.see_state, 24);
        sViewsWithIds.put(R.id.state_hint_layout, 25);
        sViewsWithIds.put(R.id.state_hint_text, 26);
        sViewsWithIds.put(R.id.state_title_text, 27);
        sViewsWithIds.put(R.id.view_code, 28);
        sViewsWithIds.put(R.id.wait_time_text, 29);
        sViewsWithIds.put(R.id.weight_text, 30);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityOrderDetailDeliveryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ActivityOrderDetailDeliveryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (com.amap.api.maps.TextureMapView) bindings[13]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (LinearLayout) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]);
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
