package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.renberia.life.BR;
import com.renberia.life.R;

/**
 * Binds layout layout_order_train_create_feedback: slot 0 is the root, the others follow the fields in constructor order.
 */
public class OrderTrainCreateFeedbackBinding extends OrderConfirmDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
                new String[] {"item_user_matter", "item_user_matter", "item_user_matter", "item_user_matter", "item_user_matter"},
                new int[] {6, 8, 9, 10, 7},
                new int[] {R.layout.item_user_matter, R.layout.item_user_matter, R.layout.item_user_matter, R.layout.item_user_matter, R.layout.item_user_matter});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnPay, 1);
        sViewsWithIds.put(R.id.btnViewOrder, 2);
        sViewsWithIds.put(R.id.layoutButtons, 3);
        sViewsWithIds.put(R.id.layoutTickets, 4);
        sViewsWithIds.put(R.id.layoutWaiting, 5);
        sViewsWithIds.put(R.id.rvTickets, 11);
        sViewsWithIds.put(R.id.tvWaitTip, 12);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public OrderTrainCreateFeedbackBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private OrderTrainCreateFeedbackBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (AlarmCalendarItemBinding) bindings[6]
            , (AlarmCalendarItemBinding) bindings[7]
            , (AlarmCalendarItemBinding) bindings[8]
            , (AlarmCalendarItemBinding) bindings[9]
            , (AlarmCalendarItemBinding) bindings[10]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[12]
            );
        setContainedBinding(this.rowOrderName);
        setContainedBinding(this.rowPassengers);
        setContainedBinding(this.rowRoute);
        setContainedBinding(this.rowTime);
        setContainedBinding(this.rowTrain);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        if (rowOrderName != null) {
            rowOrderName.invalidateAll();
        }
        if (rowPassengers != null) {
            rowPassengers.invalidateAll();
        }
        if (rowRoute != null) {
            rowRoute.invalidateAll();
        }
        if (rowTime != null) {
            rowTime.invalidateAll();
        }
        if (rowTrain != null) {
            rowTrain.invalidateAll();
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
        if (rowOrderName != null && rowOrderName.hasPendingBindings()) {
            return true;
        }
        if (rowPassengers != null && rowPassengers.hasPendingBindings()) {
            return true;
        }
        if (rowRoute != null && rowRoute.hasPendingBindings()) {
            return true;
        }
        if (rowTime != null && rowTime.hasPendingBindings()) {
            return true;
        }
        if (rowTrain != null && rowTrain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (rowOrderName != null) {
            rowOrderName.setLifecycleOwner(lifecycleOwner);
        }
        if (rowPassengers != null) {
            rowPassengers.setLifecycleOwner(lifecycleOwner);
        }
        if (rowRoute != null) {
            rowRoute.setLifecycleOwner(lifecycleOwner);
        }
        if (rowTime != null) {
            rowTime.setLifecycleOwner(lifecycleOwner);
        }
        if (rowTrain != null) {
            rowTrain.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th included binding; a whole-object change marks it dirty.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 5) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(rowOrderName);
        executeBindingsOn(rowPassengers);
        executeBindingsOn(rowRoute);
        executeBindingsOn(rowTime);
        executeBindingsOn(rowTrain);
    }
}
