package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.renberia.life.R;

/**
 * Binds dialog_bluetooth_connected: the root and the views with ids.
 */
public class DialogBluetoothConnectedBinding extends BluetoothConnectedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.btn_disconnect, 2);
        sViewsWithIds.put(R.id.case_container, 3);
        sViewsWithIds.put(R.id.case_divider, 4);
        sViewsWithIds.put(R.id.img_case_battery, 5);
        sViewsWithIds.put(R.id.img_device_icon1, 6);
        sViewsWithIds.put(R.id.img_device_icon2, 7);
        sViewsWithIds.put(R.id.img_device_icon3, 8);
        sViewsWithIds.put(R.id.img_left_battery, 9);
        sViewsWithIds.put(R.id.img_right_battery, 10);
        sViewsWithIds.put(R.id.layout_battery, 11);
        sViewsWithIds.put(R.id.layout_left_battery, 12);
        sViewsWithIds.put(R.id.layout_no_battery, 13);
        sViewsWithIds.put(R.id.layout_right_battery, 14);
        sViewsWithIds.put(R.id.left_container, 15);
        sViewsWithIds.put(R.id.left_label, 16);
        sViewsWithIds.put(R.id.left_right_divider, 17);
        sViewsWithIds.put(R.id.left_right_space, 18);
        sViewsWithIds.put(R.id.right_container, 19);
        sViewsWithIds.put(R.id.right_label, 20);
        sViewsWithIds.put(R.id.tv_case_battery, 21);
        sViewsWithIds.put(R.id.tv_device_name, 22);
        sViewsWithIds.put(R.id.tv_left_battery, 23);
        sViewsWithIds.put(R.id.tv_right_battery, 24);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public DialogBluetoothConnectedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private DialogBluetoothConnectedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (View) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[16]
            , (View) bindings[17]
            , (View) bindings[18]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
