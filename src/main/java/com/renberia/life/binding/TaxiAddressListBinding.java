/*
 * Builds the view binding for a taxi address list: a root RelativeLayout holding a LinearLayout,
 * which contains five copies of the same item layout. The five included bindings are passed to
 * MultiIncludedBinding and each one is registered as a child and observed as a separate local
 * field. One dirtyFlags word, guarded by this object's lock, gives each include its own bit and a
 * sixth bit for a full invalidation. Every lifecycle call is forwarded to all five includes.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renberia.life.BR;
import com.renberia.life.R;

public class TaxiAddressListBinding extends MultiIncludedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        // All five item layouts are included under the container in slot 1 and fill slots 2 to 6.
        // The root is slot 0.
        includes.setIncludes(1,
                new String[] {"item_taxi_address", "item_taxi_address", "item_taxi_address", "item_taxi_address", "item_taxi_address"},
                new int[] {2, 3, 4, 5, 6},
                new int[] {R.layout.item_taxi_address, R.layout.item_taxi_address, R.layout.item_taxi_address, R.layout.item_taxi_address, R.layout.item_taxi_address});
        // No view is found by id alone, so the seven slots come only from the root, the container
        // and the includes.
        viewsWithIds = null;
    }
    /**
     * All bits are set until invalidateAll sets the value to 0x20. Local fields 0 to 4 set bits
     * 0x1, 0x2, 0x4, 0x8 and 0x10, so a change in field 3 after invalidation gives 0x20 | 0x8 =
     * 0x28.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final LinearLayout addressContainer;

    public TaxiAddressListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private TaxiAddressListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local observed-field count, matching the five cases in onFieldChange. The
        // slots are passed in the superclass's parameter order (5, 6, 3, 2, 4), not in slot order.
        super(bindingComponent, root, 5
            , (CardTwoTextBinding) bindings[5]
            , (CardTwoTextBinding) bindings[6]
            , (CardTwoTextBinding) bindings[3]
            , (CardTwoTextBinding) bindings[2]
            , (CardTwoTextBinding) bindings[4]
            );
        // Each include is registered as a child so that its rebind requests pass through this
        // binding. The fifth is registered after the container is set up, which still comes before
        // invalidateAll needs it.
        setContainedBinding(firstIncluded);
        setContainedBinding(secondIncluded);
        setContainedBinding(thirdIncluded);
        setContainedBinding(fourthIncluded);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressContainer = (LinearLayout) bindings[1];
        this.addressContainer.setTag(null);
        setContainedBinding(fifthIncluded);
        // Stores this binding as the root's tag after the root's own tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, then each include in turn. The first one
        // with pending work ends the check.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (fourthIncluded.hasPendingBindings()) {
            return true;
        }
        if (thirdIncluded.hasPendingBindings()) {
            return true;
        }
        if (fifthIncluded.hasPendingBindings()) {
            return true;
        }
        if (firstIncluded.hasPendingBindings()) {
            return true;
        }
        if (secondIncluded.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit replaces any per-item bits already set.
                dirtyFlags = 0x20L;
        }
        fourthIncluded.invalidateAll();
        thirdIncluded.invalidateAll();
        fifthIncluded.invalidateAll();
        firstIncluded.invalidateAll();
        secondIncluded.invalidateAll();
        // Schedules executeBindings instead of running it in this call.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId from 0 to 4 goes to its own handler; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onTaxiAddressItemChanged0((CardTwoTextBinding) object, fieldId);
            case 1 :
                return onTaxiAddressItemChanged1((CardTwoTextBinding) object, fieldId);
            case 2 :
                return onTaxiAddressItemChanged2((CardTwoTextBinding) object, fieldId);
            case 3 :
                return onTaxiAddressItemChanged3((CardTwoTextBinding) object, fieldId);
            case 4 :
                return onTaxiAddressItemChanged4((CardTwoTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTaxiAddressItemChanged0(CardTwoTextBinding TaxiAddressItem, int fieldId) {
        // Only BR._all marks item 0 dirty. A single-field change returns false, so no rebind is
        // scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTaxiAddressItemChanged1(CardTwoTextBinding TaxiAddressItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTaxiAddressItemChanged2(CardTwoTextBinding TaxiAddressItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTaxiAddressItemChanged3(CardTwoTextBinding TaxiAddressItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTaxiAddressItemChanged4(CardTwoTextBinding TaxiAddressItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to all five includes so they observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        fourthIncluded.setLifecycleOwner(lifecycleOwner);
        thirdIncluded.setLifecycleOwner(lifecycleOwner);
        fifthIncluded.setLifecycleOwner(lifecycleOwner);
        firstIncluded.setLifecycleOwner(lifecycleOwner);
        secondIncluded.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change raised during them keeps its
            // bit for the next pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(fourthIncluded);
        executeBindingsOn(thirdIncluded);
        executeBindingsOn(fifthIncluded);
        executeBindingsOn(firstIncluded);
        executeBindingsOn(secondIncluded);
    }
}
