package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.renberia.life.BR;
import com.renberia.life.R;

/**
 * Binds layout layout_order_air_price_detail: slot 0 is the root, the others follow the fields in constructor order.
 */
public class OrderAirPriceDetailBinding extends ServiceGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
                new String[] {"item_order_price", "item_order_price", "item_order_price", "item_order_price", "item_order_price", "item_order_price", "item_order_price", "item_order_price", "item_order_price"},
                // in reading order: adult fare and taxes, child, infant, delivery, the unused cell, then the total
                new int[] {9, 7, 5, 4, 3, 2, 6, 1, 8},
                new int[] {R.layout.item_order_price, R.layout.item_order_price, R.layout.item_order_price, R.layout.item_order_price, R.layout.item_order_price, R.layout.item_order_price, R.layout.item_order_price, R.layout.item_order_price, R.layout.item_order_price});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rowOne, 10);
        sViewsWithIds.put(R.id.rowTwo, 11);
        sViewsWithIds.put(R.id.rowThree, 12);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public OrderAirPriceDetailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private OrderAirPriceDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (FrameTextBinding2) bindings[1]
            , (FrameTextBinding2) bindings[2]
            , (FrameTextBinding2) bindings[3]
            , (FrameTextBinding2) bindings[4]
            , (FrameTextBinding2) bindings[5]
            , (FrameTextBinding2) bindings[6]
            , (FrameTextBinding2) bindings[7]
            , (FrameTextBinding2) bindings[8]
            , (FrameTextBinding2) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            );
        setContainedBinding(this.cellOne);
        setContainedBinding(this.cellTwo);
        setContainedBinding(this.cellThree);
        setContainedBinding(this.cellFour);
        setContainedBinding(this.cellFive);
        setContainedBinding(this.cellSix);
        setContainedBinding(this.cellSeven);
        setContainedBinding(this.cellEight);
        setContainedBinding(this.cellNine);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L;
        }
        if (cellOne != null) {
            cellOne.invalidateAll();
        }
        if (cellTwo != null) {
            cellTwo.invalidateAll();
        }
        if (cellThree != null) {
            cellThree.invalidateAll();
        }
        if (cellFour != null) {
            cellFour.invalidateAll();
        }
        if (cellFive != null) {
            cellFive.invalidateAll();
        }
        if (cellSix != null) {
            cellSix.invalidateAll();
        }
        if (cellSeven != null) {
            cellSeven.invalidateAll();
        }
        if (cellEight != null) {
            cellEight.invalidateAll();
        }
        if (cellNine != null) {
            cellNine.invalidateAll();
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
        if (cellOne != null && cellOne.hasPendingBindings()) {
            return true;
        }
        if (cellTwo != null && cellTwo.hasPendingBindings()) {
            return true;
        }
        if (cellThree != null && cellThree.hasPendingBindings()) {
            return true;
        }
        if (cellFour != null && cellFour.hasPendingBindings()) {
            return true;
        }
        if (cellFive != null && cellFive.hasPendingBindings()) {
            return true;
        }
        if (cellSix != null && cellSix.hasPendingBindings()) {
            return true;
        }
        if (cellSeven != null && cellSeven.hasPendingBindings()) {
            return true;
        }
        if (cellEight != null && cellEight.hasPendingBindings()) {
            return true;
        }
        if (cellNine != null && cellNine.hasPendingBindings()) {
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
        if (cellOne != null) {
            cellOne.setLifecycleOwner(lifecycleOwner);
        }
        if (cellTwo != null) {
            cellTwo.setLifecycleOwner(lifecycleOwner);
        }
        if (cellThree != null) {
            cellThree.setLifecycleOwner(lifecycleOwner);
        }
        if (cellFour != null) {
            cellFour.setLifecycleOwner(lifecycleOwner);
        }
        if (cellFive != null) {
            cellFive.setLifecycleOwner(lifecycleOwner);
        }
        if (cellSix != null) {
            cellSix.setLifecycleOwner(lifecycleOwner);
        }
        if (cellSeven != null) {
            cellSeven.setLifecycleOwner(lifecycleOwner);
        }
        if (cellEight != null) {
            cellEight.setLifecycleOwner(lifecycleOwner);
        }
        if (cellNine != null) {
            cellNine.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th included binding; a whole-object change marks it dirty.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 9) {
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
        executeBindingsOn(cellOne);
        executeBindingsOn(cellTwo);
        executeBindingsOn(cellThree);
        executeBindingsOn(cellFour);
        executeBindingsOn(cellFive);
        executeBindingsOn(cellSix);
        executeBindingsOn(cellSeven);
        executeBindingsOn(cellEight);
        executeBindingsOn(cellNine);
    }
}
