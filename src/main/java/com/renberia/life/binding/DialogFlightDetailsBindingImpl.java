package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.renberia.life.R;

/**
 * Binds dialog_flight_details: the views with ids and the included layouts.
 */
public class DialogFlightDetailsBindingImpl extends FlightDetailsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_flight_ticket_info2", "layout_flight_ticket_info2"}, new int[] {1, 3}, new int[] {R.layout.layout_flight_ticket_info2, R.layout.layout_flight_ticket_info2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_second_divider, 2);
    }

    public DialogFlightDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogFlightDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FlightSegmentBinding) bindings[1]
            , (FlightSegmentBinding) bindings[3]
            , (View) bindings[2]);
        setContainedBinding(this.layoutFirstFlight);
        setContainedBinding(this.layoutSecondFlight);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        layoutFirstFlight.invalidateAll();
        layoutSecondFlight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutFirstFlight.hasPendingBindings()) {
            return true;
        }
        if (layoutSecondFlight.hasPendingBindings()) {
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
        executeBindingsOn(layoutFirstFlight);
        executeBindingsOn(layoutSecondFlight);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
