package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.support.v7.widget.CardView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.amap.api.maps.TextureMapView;

import com.renberia.life.R;

/**
 * Binds taxi_status_base_layout (TaxiMapView): slot 1 is the state container holding the eight included state panels, the others follow the base fields in constructor order.
 */
public class TaxiStateBaseBindingImpl extends TaxiStateBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1,
                new String[] {"layout_taxi_state_acceptance", "layout_taxi_state_cancel", "layout_taxi_state_complete", "layout_taxi_state_evaluate", "layout_taxi_state_has_driver_cancel", "layout_taxi_state_ongoing_order", "layout_taxi_state_pay", "layout_taxi_state_wait"},
                new int[] {5, 6, 7, 8, 9, 10, 11, 13},
                new int[] {R.layout.layout_taxi_state_acceptance, R.layout.layout_taxi_state_cancel, R.layout.layout_taxi_state_complete, R.layout.layout_taxi_state_evaluate, R.layout.layout_taxi_state_has_driver_cancel, R.layout.layout_taxi_state_ongoing_order, R.layout.layout_taxi_state_pay, R.layout.layout_taxi_state_wait});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 2);
        sViewsWithIds.put(R.id.img_location, 3);
        sViewsWithIds.put(R.id.img_call, 4);
        sViewsWithIds.put(R.id.service_layout, 12);
        sViewsWithIds.put(R.id.view14, 14);
        sViewsWithIds.put(R.id.o, 15);
        sViewsWithIds.put(R.id.p, 16);
        sViewsWithIds.put(R.id.q, 17);
    }
    private long mDirtyFlags = -1L;

    public TaxiStateBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private TaxiStateBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (CardView) bindings[2]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ItemInfoBaseBinding) bindings[5]
            , (HeaderStatsBinding) bindings[6]
            , (PassengerItemBindingBase) bindings[7]
            , (ProfileBadgeBinding) bindings[8]
            , (NoticeBarBinding) bindings[9]
            , (ActionButtonsBinding) bindings[10]
            , (CoverImageBinding) bindings[11]
            , (LinearLayout) bindings[12]
            , (FooterLinksBinding) bindings[13]
            , (RelativeLayout) bindings[14]
            , (TextureMapView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]);
        root.setTag(null);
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
            return mDirtyFlags != 0;
        }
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
    }
}
