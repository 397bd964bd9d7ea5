/*
 * Concrete binding that looks up 16 id-marked views of its layout once and passes them to the
 * ImageGridBaseBinding constructor, keeping the root LinearLayout in its own field. No variables
 * or observed fields are bound, so the only state is a pending-rebind flag. invalidateAll sets it
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reads it under the
 * same lock.
 */
package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.renberia.life.R;

public class ImageListContentBinding extends ImageGridBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Slots run from 1 to 16 in the array that mapBindings returns. With the root in slot 0,
        // the public constructor asks for 17.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_365, 1);
        viewIdMap.put(R.id.wallet_amount_text, 2);
        viewIdMap.put(R.id.view_409, 3);
        viewIdMap.put(R.id.promotion_text, 4);
        viewIdMap.put(R.id.wallet_hint_text, 5);
        viewIdMap.put(R.id.wallet_label, 6);
        viewIdMap.put(R.id.view_8ec, 7);
        viewIdMap.put(R.id.view_34f, 8);
        viewIdMap.put(R.id.beans_label, 9);
        viewIdMap.put(R.id.beans_amount_text, 10);
        viewIdMap.put(R.id.beans_hint_text, 11);
        viewIdMap.put(R.id.recharge_view, 12);
        viewIdMap.put(R.id.wallet_pay_button, 13);
        viewIdMap.put(R.id.view_40c, 14);
        viewIdMap.put(R.id.beans_pay_button, 15);
        viewIdMap.put(R.id.view_358, 16);
    }
    /**
     * -1 has every bit set, so the binding reads as pending from the moment it exists.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
    return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


public ImageListContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewIdMap));
    }
    private ImageListContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor fixes the order. wallet_pay_button is slot 13 and arrives second,
        // cast to LinearLayout. Slots 12 and 7 are passed as plain Views at the end, so their
        // widget type does not matter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15], (android.widget.LinearLayout) bindings[13], (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[16], (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[14], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (View) bindings[12]

            , (View) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the view under a
        // separate key, so the two do not collide.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
