/*
 * Binds a price layout that includes item_order_price twice, once directly under the root and once
 * inside a LinearLayout. Lifecycle, invalidation and execution are forwarded to both included
 * bindings. The two includes are registered as contained bindings and observed as local fields 0
 * and 1, each with its own dirty bit, plus a third bit for a full invalidation. A pass clears all
 * bits and then runs each include's pending bindings.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.renberia.life.R;

public class OrderPriceBinding extends OrderPriceBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout priceContainer;
    private long mDirtyFlags = -1;

    static {
        // Slot 0, the root, holds one include that lands in slot 2. Slot 1, the LinearLayout,
        // holds another include in slot 3. view_85c fills slot 4, making five slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"item_order_price"},
                new int[]{2},
                new int[]{R.layout.item_order_price});
        sIncludes.setIncludes(1,
                new String[]{"item_order_price"},
                new int[]{3},
                new int[]{R.layout.item_order_price});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_85c, 4);
    }

    public OrderPriceBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OrderPriceBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves one observer slot per include. Slots 3 and 2 go to the two
        // FrameTextBinding2 parameters in that order, slot 1 to the LinearLayout and slot 4 to the
        // TextView.
        super(bindingComponent, root, 2
                , (FrameTextBinding2) bindings[3]
                , (FrameTextBinding2) bindings[2]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[4]
        );
        // Makes each include forward its rebind requests to this binding, so both are executed
        // from this binding's pass instead of on their own.
        this.setContainedBinding(this.innerPrice);
        this.setContainedBinding(this.outerPrice);
        this.priceLayout.setTag(null);
        this.priceContainer = (LinearLayout) bindings[0];
        this.priceContainer.setTag(null);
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
        if (outerPrice.hasPendingBindings()) {
            return true;
        }
        if (innerPrice.hasPendingBindings()) {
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
            // 0x4 is the bit above the two per-include bits (0x1 and 0x2) and marks a full rebind.
            mDirtyFlags = 0x4L;
        }
        outerPrice.invalidateAll();
        innerPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        outerPrice.setLifecycleOwner(lifecycleOwner);
        innerPrice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change needs a rebind. Local field 0 sets bit
        // 0x1 and field 1 sets 0x2; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onFirstPriceChanged((FrameTextBinding2) object, fieldId);
            case 1:
                return onSecondPriceChanged((FrameTextBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onSecondPriceChanged(FrameTextBinding2 SecondPrice, int fieldId) {
        // Only field id 0 marks the include dirty. For example, fieldId 0 gives mDirtyFlags |=
        // 0x2, while fieldId 3 returns false and leaves the flags alone.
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

    private boolean onFirstPriceChanged(FrameTextBinding2 FirstPrice, int fieldId) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(outerPrice);
        executeBindingsOn(innerPrice);
    }
}
