/*
 * Binds a LinearLayout root that includes the same ticket-info layout twice plus one view with an
 * id, and keeps both TicketInfoBinding children in step with itself. mapBindings resolves the
 * includes into slots 1 and 2 and the view into slot 3, and the private constructor registers both
 * children as contained bindings. mDirtyFlags has one bit per child (0x1 second, 0x2 first) and
 * 0x4 for a full invalidation. executeBindings, hasPendingBindings, invalidateAll and
 * setLifecycleOwner each forward to both children after handling this binding's own state.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.renberia.life.R;

public class TicketPairBinding extends TicketBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: root at 0, the two includes at 1 and 2, and the id'd view at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit directly under the root (index 0) and use the same layout, so only
        // their slots, 1 and 2, tell them apart.
        sIncludes.setIncludes(0, new String[]{"layout_ticket_info", "layout_ticket_info"}, new int[]{1, 2},
                new int[]{R.layout.layout_ticket_info, R.layout.layout_ticket_info});
        sViewsWithIds = new SparseIntArray();
        // Takes slot 3, after the two include slots.
        sViewsWithIds.put(R.id.ticketPairView3, 3);
    }

    // views
    @NonNull
    private final LinearLayout mRoot;
    /**
     * All bits set, so the binding reports pending work until its first pass.
     */
    private long mDirtyFlags = -1L;

    public TicketPairBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    
    /**
     * fieldId 0 is the catch-all property id, so a whole-object change on the first child sets bit
     * 0x2 and returns true; any other fieldId is ignored and returns false.
     */
    private boolean onFirstTicketInfoChanged(TicketInfoBinding FirstTicketInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same as for the first child, but sets bit 0x1.
     */
    private boolean onSecondTicketInfoChanged(TicketInfoBinding SecondTicketInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change arriving during the pass sets a
        // bit again and is not lost; both children then execute in this same pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(firstTicketInfo);
        ViewDataBinding.executeBindingsOn(secondTicketInfo);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first; the children are asked outside it, and
        // either having pending work makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstTicketInfo.hasPendingBindings()) {
            return true;
        }
        if (secondTicketInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is separate from the two per-child bits; the children are invalidated too, and
            // requestRebind comes last so the scheduled pass finds everything dirty.
            mDirtyFlags = 0x4L;
        }
        firstTicketInfo.invalidateAll();
        secondTicketInfo.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the second child and 1 the first, matching the two local fields
        // declared in the constructor; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onSecondTicketInfoChanged((TicketInfoBinding) object, fieldId);
            case 1 :
                return onFirstTicketInfoChanged((TicketInfoBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so both included bindings observe with the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        firstTicketInfo.setLifecycleOwner(lifecycleOwner);
        secondTicketInfo.setLifecycleOwner(lifecycleOwner);
    }

    private TicketPairBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 2 declares the two observable local fields that onFieldChange dispatches on.
        super(bindingComponent, view, 2
            , (TicketInfoBinding) bindings[1]
            , (TicketInfoBinding) bindings[2]
            , (View) bindings[3]
            );
        // Registering the children as contained bindings routes their rebind requests through this
        // binding; doing it before invalidateAll means their invalidation is scheduled via this
        // binding.
        this.setContainedBinding(this.firstTicketInfo);
        this.setContainedBinding(this.secondTicketInfo);
        // The root is held here because the superclass receives only the two includes and slot 3.
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(view);
        // Runs last so the first pass covers this binding and both children.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; every id is accepted and the value ignored.
        boolean variableSet = true;
        return variableSet;
    }
}
