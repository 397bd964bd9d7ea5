package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.amap.api.maps.MapView;
import com.renberia.life.R;

/**
 * Binds activity_order_detail_taxi_two: the root and the views with ids.
 */
public class ActivityOrderDetailTaxiTwoBinding extends MapCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"layout_taxi_state_acceptance", "layout_taxi_state_cancel", "layout_taxi_state_complete", "layout_taxi_state_evaluate", "layout_taxi_state_has_driver_cancel", "layout_taxi_state_ongoing_order", "layout_taxi_state_pay", "layout_taxi_state_wait"}, new int[] {4, 5, 6, 7, 8, 9, 10, 12}, new int[] {R.layout.layout_taxi_state_acceptance, R.layout.layout_taxi_state_cancel, R.layout.layout_taxi_state_complete, R.layout.layout_taxi_state_evaluate, R.layout.layout_taxi_state_has_driver_cancel, R.layout.layout_taxi_state_ongoing_order, R.layout.layout_taxi_state_pay, R.layout.layout_taxi_state_wait});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_frame, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.d4, 3);
        sViewsWithIds.put(R.id.l3, 11);
        sViewsWithIds.put(R.id.view_485, 13);
        sViewsWithIds.put(R.id.map_view, 14);
        sViewsWithIds.put(R.id.address_view, 15);
        sViewsWithIds.put(R.id.distance_view, 16);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityOrderDetailTaxiTwoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityOrderDetailTaxiTwoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (CardView) bindings[2]
            , (ImageView) bindings[3]
            , (ItemInfoBaseBinding) bindings[4]
            , (HeaderStatsBinding) bindings[5]
            , (PassengerItemBindingBase) bindings[6]
            , (ProfileBadgeBinding) bindings[7]
            , (NoticeBarBinding) bindings[8]
            , (ActionButtonsBinding) bindings[9]
            , (CoverImageBinding) bindings[10]
            , (LinearLayout) bindings[11]
            , (FooterLinksBinding) bindings[12]
            , (RelativeLayout) bindings[13]
            , (MapView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]);
        setContainedBinding(this.headerSection);
        setContainedBinding(this.statsSection);
        setContainedBinding(this.settingsSection);
        setContainedBinding(this.badgeSection);
        setContainedBinding(this.noticeSection);
        setContainedBinding(this.actionSection);
        setContainedBinding(this.coverSection);
        setContainedBinding(this.footerSection);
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
        headerSection.invalidateAll();
        statsSection.invalidateAll();
        settingsSection.invalidateAll();
        badgeSection.invalidateAll();
        noticeSection.invalidateAll();
        actionSection.invalidateAll();
        coverSection.invalidateAll();
        footerSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        if (statsSection.hasPendingBindings()) {
            return true;
        }
        if (settingsSection.hasPendingBindings()) {
            return true;
        }
        if (badgeSection.hasPendingBindings()) {
            return true;
        }
        if (noticeSection.hasPendingBindings()) {
            return true;
        }
        if (actionSection.hasPendingBindings()) {
            return true;
        }
        if (coverSection.hasPendingBindings()) {
            return true;
        }
        if (footerSection.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerSection.setLifecycleOwner(lifecycleOwner);
        statsSection.setLifecycleOwner(lifecycleOwner);
        settingsSection.setLifecycleOwner(lifecycleOwner);
        badgeSection.setLifecycleOwner(lifecycleOwner);
        noticeSection.setLifecycleOwner(lifecycleOwner);
        actionSection.setLifecycleOwner(lifecycleOwner);
        coverSection.setLifecycleOwner(lifecycleOwner);
        footerSection.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(headerSection);
        executeBindingsOn(statsSection);
        executeBindingsOn(settingsSection);
        executeBindingsOn(badgeSection);
        executeBindingsOn(noticeSection);
        executeBindingsOn(actionSection);
        executeBindingsOn(coverSection);
        executeBindingsOn(footerSection);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
