package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renberia.life.R;

/**
 * Binds layout_food_view (the booking panel of FoodView): restaurant name, the table, party size,
 * date and time lists, the empty-times note and the booking bar with its summary and button.
 */
public class FoodBookingBindingImpl extends FoodBookingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookingBar, 1);
        sViewsWithIds.put(R.id.bookingSummary, 2);
        sViewsWithIds.put(R.id.dateList, 3);
        sViewsWithIds.put(R.id.emptyTimeView, 4);
        sViewsWithIds.put(R.id.food_view_btn_booking, 5);
        sViewsWithIds.put(R.id.numberList, 6);
        sViewsWithIds.put(R.id.poiName, 7);
        sViewsWithIds.put(R.id.tableList, 8);
        sViewsWithIds.put(R.id.timeList, 9);
    }
    private long mDirtyFlags = -1L;

    public FoodBookingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FoodBookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[9]);
        ((View) bindings[0]).setTag(null);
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
