package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.RatingBar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.renberia.life.R;

/**
 * Binds layout layout_bottom_driving.
 */
public class LayoutBottomDrivingBinding extends DrivingDetailPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionLayout, 1);
        sViewsWithIds.put(R.id.driving_detail_mCancelOrderButton, 2);
        sViewsWithIds.put(R.id.driverInfoLayout, 3);
        sViewsWithIds.put(R.id.driverNameText, 4);
        sViewsWithIds.put(R.id.driving_detail_mDriverMobileButton, 5);
        sViewsWithIds.put(R.id.driverRating, 6);
        sViewsWithIds.put(R.id.driverYearsText, 7);
        sViewsWithIds.put(R.id.endAddressText, 8);
        sViewsWithIds.put(R.id.expectedWaitText, 9);
        sViewsWithIds.put(R.id.personal_fragment_opinion_feedback, 10);
        sViewsWithIds.put(R.id.mileageLabel, 11);
        sViewsWithIds.put(R.id.mileageText, 12);
        sViewsWithIds.put(R.id.noticeLayout, 13);
        sViewsWithIds.put(R.id.opinion_mine, 14);
        sViewsWithIds.put(R.id.orderIdText, 15);
        sViewsWithIds.put(R.id.orderInfoLayout, 16);
        sViewsWithIds.put(R.id.orderTimeText, 17);
        sViewsWithIds.put(R.id.paidLabel, 18);
        sViewsWithIds.put(R.id.payAmountText, 19);
        sViewsWithIds.put(R.id.driving_detail_pay, 20);
        sViewsWithIds.put(R.id.payLayout, 21);
        sViewsWithIds.put(R.id.priceInfoLayout, 22);
        sViewsWithIds.put(R.id.priceLabel, 23);
        sViewsWithIds.put(R.id.priceText, 24);
        sViewsWithIds.put(R.id.startAddressText, 25);
        sViewsWithIds.put(R.id.statusLayout, 26);
        sViewsWithIds.put(R.id.statusText, 27);
        sViewsWithIds.put(R.id.waitedTimeText, 28);
        sViewsWithIds.put(R.id.waitingLayout, 29);
        sViewsWithIds.put(R.id.waitingTipText, 30);
        sViewsWithIds.put(R.id.driverAvatar, 31);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutBottomDrivingBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private LayoutBottomDrivingBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (RatingBar) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (LinearLayout) bindings[29]
            , (TextView) bindings[30]
            , (ImageView) bindings[31]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
