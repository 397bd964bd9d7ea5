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
 * Binds dialog_flight_order_passenger: the views with ids and the included layouts.
 */
public class DialogFlightOrderPassengerBindingImpl extends OrderPassengerDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, new String[] {"layout_flight_info_row", "layout_flight_info_row", "layout_flight_info_row", "layout_flight_info_row"}, new int[] {3, 4, 5, 6}, new int[] {R.layout.layout_flight_info_row, R.layout.layout_flight_info_row, R.layout.layout_flight_info_row, R.layout.layout_flight_info_row});
        sIncludes.setIncludes(9, new String[] {"layout_flight_info_row", "layout_flight_info_row", "layout_flight_info_row", "layout_flight_info_row", "layout_flight_info_row"}, new int[] {10, 11, 12, 13, 14}, new int[] {R.layout.layout_flight_info_row, R.layout.layout_flight_info_row, R.layout.layout_flight_info_row, R.layout.layout_flight_info_row, R.layout.layout_flight_info_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_first_trip_title, 1);
        sViewsWithIds.put(R.id.view_divider, 7);
        sViewsWithIds.put(R.id.tv_second_trip_title, 8);
    }

    public DialogFlightOrderPassengerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private DialogFlightOrderPassengerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (FlightInfoRowBinding) bindings[12]
            , (FlightInfoRowBinding) bindings[5]
            , (FlightInfoRowBinding) bindings[6]
            , (FlightInfoRowBinding) bindings[3]
            , (FlightInfoRowBinding) bindings[4]
            , (FlightInfoRowBinding) bindings[13]
            , (FlightInfoRowBinding) bindings[10]
            , (FlightInfoRowBinding) bindings[11]
            , (FlightInfoRowBinding) bindings[14]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (View) bindings[7]);
        setContainedBinding(this.rowCarrier);
        setContainedBinding(this.rowFirstCarrier);
        setContainedBinding(this.rowFirstFlightNum);
        setContainedBinding(this.rowFirstRoute);
        setContainedBinding(this.rowFirstTime);
        setContainedBinding(this.rowFlightNum);
        setContainedBinding(this.rowRoute);
        setContainedBinding(this.rowTime);
        setContainedBinding(this.rowTravelers);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        rowCarrier.invalidateAll();
        rowFirstCarrier.invalidateAll();
        rowFirstFlightNum.invalidateAll();
        rowFirstRoute.invalidateAll();
        rowFirstTime.invalidateAll();
        rowFlightNum.invalidateAll();
        rowRoute.invalidateAll();
        rowTime.invalidateAll();
        rowTravelers.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rowCarrier.hasPendingBindings()) {
            return true;
        }
        if (rowFirstCarrier.hasPendingBindings()) {
            return true;
        }
        if (rowFirstFlightNum.hasPendingBindings()) {
            return true;
        }
        if (rowFirstRoute.hasPendingBindings()) {
            return true;
        }
        if (rowFirstTime.hasPendingBindings()) {
            return true;
        }
        if (rowFlightNum.hasPendingBindings()) {
            return true;
        }
        if (rowRoute.hasPendingBindings()) {
            return true;
        }
        if (rowTime.hasPendingBindings()) {
            return true;
        }
        if (rowTravelers.hasPendingBindings()) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(rowCarrier);
        executeBindingsOn(rowFirstCarrier);
        executeBindingsOn(rowFirstFlightNum);
        executeBindingsOn(rowFirstRoute);
        executeBindingsOn(rowFirstTime);
        executeBindingsOn(rowFlightNum);
        executeBindingsOn(rowRoute);
        executeBindingsOn(rowTime);
        executeBindingsOn(rowTravelers);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
