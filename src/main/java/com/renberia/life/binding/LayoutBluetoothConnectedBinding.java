package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.amap.api.maps.TextureMapView;
import com.renberia.life.R;
import com.renberia.life.ui.view.BatteryView;

/**
 * Binds layout layout_bluetooth_connected: slot 0 is the root, the others follow the fields in constructor order.
 */
public class LayoutBluetoothConnectedBinding extends ViewDataBinding {

    @NonNull
    public final TextView addressText;
    @NonNull
    public final LinearLayout batteryLayout;
    @NonNull
    public final TextView batteryText;
    @NonNull
    public final BatteryView batteryView;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final LinearLayout collapsedLayout;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final TextView deviceNameText;
    @NonNull
    public final ImageView expandIcon;
    @NonNull
    public final TextView expandText;
    @NonNull
    public final TextureMapView mapView;
    @NonNull
    public final TextView okButton;
    @NonNull
    public final TextView seeButton;
    @NonNull
    public final TextView settingButton;
    @NonNull
    public final ImageView statusIcon;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addressText, 1);
        sViewsWithIds.put(R.id.batteryLayout, 2);
        sViewsWithIds.put(R.id.batteryText, 3);
        sViewsWithIds.put(R.id.batteryView, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
        sViewsWithIds.put(R.id.collapsedLayout, 6);
        sViewsWithIds.put(R.id.detailLayout, 7);
        sViewsWithIds.put(R.id.deviceNameText, 8);
        sViewsWithIds.put(R.id.expandIcon, 9);
        sViewsWithIds.put(R.id.expandText, 10);
        sViewsWithIds.put(R.id.mapView, 11);
        sViewsWithIds.put(R.id.btn_ok, 12);
        sViewsWithIds.put(R.id.btn_see, 13);
        sViewsWithIds.put(R.id.btn_setting, 14);
        sViewsWithIds.put(R.id.statusIcon, 15);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutBluetoothConnectedBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LayoutBluetoothConnectedBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.addressText = (TextView) bindings[1];
        this.batteryLayout = (LinearLayout) bindings[2];
        this.batteryText = (TextView) bindings[3];
        this.batteryView = (BatteryView) bindings[4];
        this.cancelButton = (TextView) bindings[5];
        this.collapsedLayout = (LinearLayout) bindings[6];
        this.detailLayout = (LinearLayout) bindings[7];
        this.deviceNameText = (TextView) bindings[8];
        this.expandIcon = (ImageView) bindings[9];
        this.expandText = (TextView) bindings[10];
        this.mapView = (TextureMapView) bindings[11];
        this.okButton = (TextView) bindings[12];
        this.seeButton = (TextView) bindings[13];
        this.settingButton = (TextView) bindings[14];
        this.statusIcon = (ImageView) bindings[15];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
