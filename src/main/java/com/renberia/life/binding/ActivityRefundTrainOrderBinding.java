package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.renberia.life.R;

/**
 * Binds activity_refund_train_order: the root and the views with ids.
 */
public class ActivityRefundTrainOrderBinding extends RefundTrainOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_order_train_price_detail2", "layout_train_ticket_info"}, new int[] {2, 3}, new int[] {R.layout.layout_order_train_price_detail2, R.layout.layout_train_ticket_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.passenger_list, 1);
        sViewsWithIds.put(R.id.tv_book_time, 4);
        sViewsWithIds.put(R.id.tv_order_number, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRefundTrainOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityRefundTrainOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TrainPriceDetailBinding) bindings[2]
            , (TrainInfoBinding) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]);
        setContainedBinding(this.priceInfo);
        setContainedBinding(this.trainInfo);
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
        priceInfo.invalidateAll();
        trainInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (priceInfo.hasPendingBindings()) {
            return true;
        }
        if (trainInfo.hasPendingBindings()) {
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
        priceInfo.setLifecycleOwner(lifecycleOwner);
        trainInfo.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(priceInfo);
        executeBindingsOn(trainInfo);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
