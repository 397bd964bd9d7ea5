package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;
import com.renberia.life.R;

/**
 * Binds activity_recharge: the root and the child views that RechargeBinding holds.
 */
public class ActivityRechargeBinding extends RechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBlockedAmount, 1);
        sViewsWithIds.put(R.id.tvAvailableAmount, 2);
        sViewsWithIds.put(R.id.back_button2, 3);
        sViewsWithIds.put(R.id.btnPay, 4);
        sViewsWithIds.put(R.id.tvProtocol, 5);
        sViewsWithIds.put(R.id.layoutPromotion, 6);
        sViewsWithIds.put(R.id.ivWechatCheck, 7);
        sViewsWithIds.put(R.id.ivAlipayCheck, 8);
        sViewsWithIds.put(R.id.rvAmount, 9);
        sViewsWithIds.put(R.id.layoutAlipay, 10);
        sViewsWithIds.put(R.id.layoutWechat, 11);
        sViewsWithIds.put(R.id.tvPromotionTime, 12);
        sViewsWithIds.put(R.id.tvAvailableBeans, 13);
        sViewsWithIds.put(R.id.tvAggregateBeans, 14);
        sViewsWithIds.put(R.id.tvBlockedBeans, 15);
        sViewsWithIds.put(R.id.tvGiftAmount, 16);
        sViewsWithIds.put(R.id.tvAggregateAmount, 17);
        sViewsWithIds.put(R.id.tvPromotionDescribe, 18);
        sViewsWithIds.put(R.id.tvRechargeAmount, 19);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRechargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityRechargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (RecyclerView) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            );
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
