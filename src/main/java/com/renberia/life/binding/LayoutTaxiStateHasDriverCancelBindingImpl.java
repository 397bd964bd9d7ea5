package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.renberia.life.R;

/**
 * Binds layout layout_taxi_state_has_driver_cancel: slot 0 is the root, the others follow the fields in constructor order.
 */
public class LayoutTaxiStateHasDriverCancelBindingImpl extends NoticeBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.autoPayIcon, 2);
        sViewsWithIds.put(R.id.autoPayText, 3);
        sViewsWithIds.put(R.id.complain_img, 6);
        sViewsWithIds.put(R.id.carInfoText, 7);
        sViewsWithIds.put(R.id.driverNameText, 9);
        sViewsWithIds.put(R.id.driverScoreText, 10);
        sViewsWithIds.put(R.id.feeText, 13);
        sViewsWithIds.put(R.id.img_feedback, 14);
        sViewsWithIds.put(R.id.taxi_tab4_check_invoice, 17);
        sViewsWithIds.put(R.id.bottom_btn, 21);
        sViewsWithIds.put(R.id.sourceLogo, 22);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutTaxiStateHasDriverCancelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private LayoutTaxiStateHasDriverCancelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one-letter views TaxiMapView uses are the named views it writes into (one view each).
        super(bindingComponent, root, 0
            , (View) bindings[21]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[2]
            , (View) bindings[6]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (View) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            , (View) bindings[14]
            , (ImageView) bindings[22]
            , (TextView) bindings[21]
            , (ImageView) bindings[22]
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
