/*
 * Lists Bluetooth devices by name with one highlighted selection, and can start bonding with the
 * selected device. The selection is kept both as a position and as the TextView that shows it.
 * bindItem records that view when it binds the selected row, and onItemClick uses it to recolor
 * the old row before highlighting the new one.
 */
package com.renberia.life.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.baselibrary.R;
import com.renberia.life.binding.FrameTextBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.util.DisplayUtils;

import java.lang.reflect.Method;

public class BluetoothDeviceAdapter extends BaseRecyclerAdapter<BluetoothDevice, FrameTextBinding> {
    /**
     * Starts at 0, so the first device is selected before any tap.
     */
    private int selectedPosition = 0;
    private TextView selectedView;

    public BluetoothDeviceAdapter(Context context) {
        super(context);
    }

    public void bondDevice() {
        try {
            // Looks up BluetoothDevice.createBond by reflection and calls it on the device at
            // selectedPosition. Any failure, including an empty list, is caught and only printed.
            Method createBondMethod = BluetoothDevice.class.getMethod("createBond");
            createBondMethod.invoke(getData().get(selectedPosition));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onItemClick(FrameTextBinding binding, BluetoothDevice data, int position, View v) {
        super.onItemClick(binding, data, position, v);
        // Tapping the row that is already selected changes nothing.
        if (position != selectedPosition) {
            if (selectedView != null) {
                selectedView.setTextColor(DisplayUtils.getColor(R.color.color2A2A2A));
            }
            binding.labelText.setTextColor(DisplayUtils.getColor(R.color.colorYellow));
            selectedView = binding.labelText;
            selectedPosition = position;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return com.android.baselibrary.R.layout.frame_text;
    }

    @Override
    public void bindItem(FrameTextBinding binding, BluetoothDevice device, int position) {
        binding.labelText.setText(device.getName());
        if (selectedPosition == position) {
            binding.labelText.setTextColor(DisplayUtils.getColor(R.color.colorYellow));
            selectedView = binding.labelText;
        } else {
            binding.labelText.setTextColor(DisplayUtils.getColor(R.color.color2A2A2A));
        }
    }
}
