/*
 * Binds a layout whose root LinearLayout holds a TextureMapView, origin_view and destination_view
 * texts, and a FrameLayout that includes eight layouts from layout_taxi_state_wait through
 * layout_taxi_state_evaluate. Each include is registered as a contained binding and as one of
 * eight observed local fields, each with its own dirty bit. A ninth bit marks a full rebind.
 * Invalidation, lifecycle ownership, pending checks and execution are all forwarded to the eight
 * includes in the same fixed order.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.renberia.life.R;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.TextureMapView;

public class TaxiStateBinding2 extends TaxiStateBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout taxiStateContainer;
    /**
     * Starts at -1, with every bit set, and is narrowed to 0x100 by invalidateAll in the
     * constructor. Bits 0x1 to 0x80 belong to the eight includes.
     */
    private long mDirtyFlags = -1;

    static {
        // Slot 1, the FrameLayout, includes the eight layouts into slots 2 to 9 in listed order:
        // wait in 2, cancel in 3, and so on up to evaluate in 9. The object is sized 18 to match
        // the total slot count.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1,
                new String[]{"layout_taxi_state_wait", "layout_taxi_state_cancel", "layout_taxi_state_has_driver_cancel", "layout_taxi_state_acceptance", "layout_taxi_state_ongoing_order",
                        "layout_taxi_state_pay", "layout_taxi_state_complete", "layout_taxi_state_evaluate"},
                new int[]{2, 3, 4, 5, 6, 7, 8, 9},
                new int[]{R.layout.layout_taxi_state_wait, R.layout.layout_taxi_state_cancel, R.layout.layout_taxi_state_has_driver_cancel, R.layout.layout_taxi_state_acceptance, R.layout.layout_taxi_state_ongoing_order,
                        R.layout.layout_taxi_state_pay, R.layout.layout_taxi_state_complete, R.layout.layout_taxi_state_evaluate});
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 17 come from these ids. Slots 0 to 9 are the root, the FrameLayout and the
        // includes, so the numbering here must start at 10 to avoid overwriting them.
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.c3, 11);
        sViewsWithIds.put(R.id.o2, 12);
        sViewsWithIds.put(R.id.l3, 13);
        sViewsWithIds.put(R.id.d4, 14);
        sViewsWithIds.put(R.id.view_83, 15);
        sViewsWithIds.put(R.id.origin_view, 16);
        sViewsWithIds.put(R.id.destination_view, 17);
    }

    public TaxiStateBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eighteen slots: root at 0, the FrameLayout at 1, eight includes at 2 to 9 and
        // eight id-mapped views at 10 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private TaxiStateBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 8 gives one observer slot per include. Slots are cast as follows: 2
        // FooterLinksBinding, 3 HeaderStatsBinding, 4 NoticeBarBinding, 5 ItemInfoBaseBinding, 6
        // ActionButtonsBinding, 7 CoverImageBinding, 8 PassengerItemBindingBase, 9
        // ProfileBadgeBinding. A slot holding another type throws ClassCastException here.
        super(bindingComponent, root, 8
                , (FrameLayout) bindings[1]
                , (CardView) bindings[15]
                , (FrameLayout) bindings[11]
                , (ImageView) bindings[14]
                , (ItemInfoBaseBinding) bindings[5]
                , (HeaderStatsBinding) bindings[3]
                , (PassengerItemBindingBase) bindings[8]
                , (ProfileBadgeBinding) bindings[9]
                , (NoticeBarBinding) bindings[4]
                , (ActionButtonsBinding) bindings[6]
                , (CoverImageBinding) bindings[7]
                , (LinearLayout) bindings[13]
                , (FooterLinksBinding) bindings[2]
                , (RelativeLayout) bindings[10]
                , (TextureMapView) bindings[12]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
        );
        this.stateContainer.setTag(null);
        // Each include now forwards its rebind requests to this binding, so the includes run
        // inside this binding's executeBindings rather than scheduling passes of their own.
        setContainedBinding(this.layoutAcceptance);
        setContainedBinding(this.layoutCancel);
        setContainedBinding(this.layoutComplete);
        setContainedBinding(this.layoutEvaluate);
        setContainedBinding(this.layoutHasDriverCancel);
        setContainedBinding(this.layoutOngoingOrder);
        setContainedBinding(this.layoutPay);
        setContainedBinding(this.layoutWait);
        this.taxiStateContainer = (LinearLayout) bindings[0];
        this.taxiStateContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the includes in a fixed order and stops at the first one with pending work. This
        // binding's own flags are read under the lock; each include checks its own flags.
        if (layoutWait.hasPendingBindings()) {
            return true;
        }
        if (layoutCancel.hasPendingBindings()) {
            return true;
        }
        if (layoutHasDriverCancel.hasPendingBindings()) {
            return true;
        }
        if (layoutAcceptance.hasPendingBindings()) {
            return true;
        }
        if (layoutOngoingOrder.hasPendingBindings()) {
            return true;
        }
        if (layoutPay.hasPendingBindings()) {
            return true;
        }
        if (layoutComplete.hasPendingBindings()) {
            return true;
        }
        if (layoutEvaluate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is bit 8, one above the eight per-include bits 0x1 to 0x80.
            mDirtyFlags = 0x100L;
        }
        // Invalidates every include as well, so a full rebind also reaches the views inside them.
        layoutWait.invalidateAll();
        layoutCancel.invalidateAll();
        layoutHasDriverCancel.invalidateAll();
        layoutAcceptance.invalidateAll();
        layoutOngoingOrder.invalidateAll();
        layoutPay.invalidateAll();
        layoutComplete.invalidateAll();
        layoutEvaluate.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to all eight includes, so any LiveData they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutWait.setLifecycleOwner(lifecycleOwner);
        layoutCancel.setLifecycleOwner(lifecycleOwner);
        layoutHasDriverCancel.setLifecycleOwner(lifecycleOwner);
        layoutAcceptance.setLifecycleOwner(lifecycleOwner);
        layoutOngoingOrder.setLifecycleOwner(lifecycleOwner);
        layoutPay.setLifecycleOwner(lifecycleOwner);
        layoutComplete.setLifecycleOwner(lifecycleOwner);
        layoutEvaluate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n maps to bit 1 << n. For example, localFieldId 5 with fieldId 0 calls
        // onPayStateChanged, which ORs in 0x20 and returns true so a rebind is requested. Each
        // case casts the object to the type shown, so the caller must pass the matching include
        // for that id.
        switch (localFieldId) {
            case 0:
                return onWaitStateChanged((FooterLinksBinding) object, fieldId);
            case 1:
                return onCancelStateChanged((HeaderStatsBinding) object, fieldId);
            case 2:
                return onDriverCancelStateChanged((ActionButtonsBinding) object, fieldId);
            case 3:
                return onAcceptanceStateChanged((ProfileBadgeBinding) object, fieldId);
            case 4:
                return onOngoingStateChanged((NoticeBarBinding) object, fieldId);
            case 5:
                return onPayStateChanged((CoverImageBinding) object, fieldId);
            case 6:
                return onCompleteStateChanged((PassengerItemBindingBase) object, fieldId);
            case 7:
                return onEvaluateStateChanged((ItemInfoBaseBinding) object, fieldId);
        }
        // Ids outside 0 to 7 are not observed and never trigger a rebind.
        return false;
    }

    private boolean onEvaluateStateChanged(ItemInfoBaseBinding EvaluateState, int fieldId) {
        // Only field id 0 sets this include's bit 0x80; other field ids return false and leave the
        // flags unchanged. The other seven handlers below follow the same rule with their own bit.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onCompleteStateChanged(PassengerItemBindingBase CompleteState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onAcceptanceStateChanged(ProfileBadgeBinding AcceptanceState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onPayStateChanged(CoverImageBinding PayState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onDriverCancelStateChanged(ActionButtonsBinding DriverCancelState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onOngoingStateChanged(NoticeBarBinding OngoingState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onCancelStateChanged(HeaderStatsBinding CancelState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onWaitStateChanged(FooterLinksBinding WaitState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every bit, 0x100 included, under the lock before running the includes in the
            // same order used elsewhere.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings now, as part of this pass.
        executeBindingsOn(layoutWait);
        executeBindingsOn(layoutCancel);
        executeBindingsOn(layoutHasDriverCancel);
        executeBindingsOn(layoutAcceptance);
        executeBindingsOn(layoutOngoingOrder);
        executeBindingsOn(layoutPay);
        executeBindingsOn(layoutComplete);
        executeBindingsOn(layoutEvaluate);
    }
}
