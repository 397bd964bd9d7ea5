/*
 * Binds a time-picker panel: nineteen mapped views, among them four WheelItemView wheels, are cast
 * and passed to BaseWheelPickerBinding, and the FrameLayout root is kept here. No values are
 * bound, so the dirty flag only records whether a pass is pending.
 */
package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import com.renberia.life.R;

public class WheelPickerBinding extends BaseWheelPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.back_button2, 1);
        viewIdMap.put(R.id.title2, 2);
        viewIdMap.put(R.id.subtitle2, 3);
        viewIdMap.put(R.id.view_920, 4);
        viewIdMap.put(R.id.view_91f, 5);
        viewIdMap.put(R.id.view_921, 6);
        viewIdMap.put(R.id.view_922, 7);
        viewIdMap.put(R.id.view_490, 8);
        viewIdMap.put(R.id.minute_picker, 9);
        viewIdMap.put(R.id.view_6de, 10);
        viewIdMap.put(R.id.view_4a4, 11);
        viewIdMap.put(R.id.name_edit_panel, 12);
        viewIdMap.put(R.id.name_clear_button, 13);
        viewIdMap.put(R.id.repeat_row, 14);
        viewIdMap.put(R.id.view_48a, 15);
        viewIdMap.put(R.id.colon_picker, 16);
        viewIdMap.put(R.id.hour_picker, 17);
        viewIdMap.put(R.id.iv_clear_search_text2, 18);
        // Root in slot 0, then the ids in slots 1 to 19, which makes the count 20. For example
        // R.id.colon_picker maps to slot 16, and bindings[16] is passed as an EditText.
        viewIdMap.put(R.id.d2, 19);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;

    private long dirtyFlags = -1;
    public WheelPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // includedLayouts is null: no other binding is embedded.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewIdMap));
    }
    private WheelPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in base-constructor order, not slot order; the last four arguments are
        // bindings[5], [4], [6] and [7], each cast to WheelItemView. A view of another type in
        // those slots makes the cast throw.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.android.baselibrary.ui.view.wheel.base.WheelItemView) bindings[5]
            , (com.android.baselibrary.ui.view.wheel.base.WheelItemView) bindings[4]
            , (com.android.baselibrary.ui.view.wheel.base.WheelItemView) bindings[6]
            , (com.android.baselibrary.ui.view.wheel.base.WheelItemView) bindings[7]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag attaches this binding to the root view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Queues the first pass; hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag means a full rebind is owed.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Tests the flag under the lock shared with invalidateAll and executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no rebind is ever triggered from here.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id and does not keep the value.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass; no picker view is touched.
            this.dirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
