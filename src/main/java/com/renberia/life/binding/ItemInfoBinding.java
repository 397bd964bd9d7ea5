/*
 * Builds the concrete binding for an item info layout: the public constructor collects its views
 * into an eight-slot array, and the private one casts each slot into the base class fields. One
 * dirty bit marks that a rebind is due; with no variables or observable fields bound, a binding
 * pass only clears that bit.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.renberia.life.R;

public class ItemInfoBinding extends ItemInfoBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDE_INFO = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root
     * LinearLayout.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.sourceLogo, 1);
        VIEW_ID_MAP.put(R.id.itemInfoDriverScoreText, 2);
        VIEW_ID_MAP.put(R.id.itemInfoCarInfoText, 3);
        VIEW_ID_MAP.put(R.id.cancelButton, 4);
        VIEW_ID_MAP.put(R.id.estimateText, 5);
        VIEW_ID_MAP.put(R.id.feedback_btn, 6);
        VIEW_ID_MAP.put(R.id.taxi_tab3_phone, 7);
    }
    /**
     * Guarded by this object's lock; invalidateAll in the constructor replaces the starting value
     * with 0x1 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemInfoBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers slot 0 plus the seven mapped ids, 1 to 7; a new id given slot 8 needs
        // this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDE_INFO, VIEW_ID_MAP));
    }
    private ItemInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked; the casts follow the base constructor's
        // parameter order, not slot order, so slot 6 comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return false;
    }

    /**
     * No variable is stored; every call reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared under the same lock that invalidateAll and hasPendingBindings use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
