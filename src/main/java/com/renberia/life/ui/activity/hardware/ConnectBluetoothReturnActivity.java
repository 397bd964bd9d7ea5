/*
 * Shows the outcome of a Bluetooth bind attempt. init reads the mode from the "data" extra (0 when
 * absent), and displayView sets texts and visibility for failure or success. initView asks
 * BluetoothManager for connected devices to label the bound device by its address. The bind button
 * then runs resultActivity for failure or opens NewMainActivity for success.
 */
package com.renberia.life.ui.activity.hardware;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.R;
import com.renberia.life.binding.ConnectBluetoothReturnBinding;
import com.renberia.life.bluetooth.BleProtocolConnector;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.UrlConst;
import com.renberia.life.manager.BluetoothManager;
import com.renberia.life.ui.activity.NewMainActivity;
import com.renberia.life.ui.activity.WebActivity;

import java.util.List;

@SuppressLint("Registered")
public class ConnectBluetoothReturnActivity extends NavigationActivity<ConnectBluetoothReturnBinding> implements View.OnClickListener {

    // 0：绑定失败，1：绑定成功
    private int returnMode = 0;

    @Override
    public void initData() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_connect_bluetooth_return;
    }

    @Override
    public void init() {
        setHideNavBar(true);

        // Values other than 0 and 1 match no case in displayView or onClick, so the layout keeps
        // its defaults and the bind button does nothing.
        returnMode = getIntent().getIntExtra("data",0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_bind_bluetooth:
                switch (returnMode) {
                    case 0:
                        resultActivity();
                        break;
                    case 1:
                        launchActivity(NewMainActivity.class);
                        break;
                }
                break;
            case R.id.tv_right:
                launchActivity(WebActivity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        // Same help page as on the search screen: protocol base, title query and
                        // channel id.
                        intent.putExtra("url", UrlConst.protocol+"title=蓝牙帮助&channel="+ CommentMethod.channelId());
                        intent.putExtra("title",getString(R.string.help_bluetooth));
                    }
                });
                break;
        }
    }

    @Override
    public void displayView(ConnectBluetoothReturnBinding viewBind) {
        // Failure shows d and the failure button text; success shows b and hides j while keeping
        // its space.
        switch (returnMode) {
            case 0:
                viewBind.f.setText(R.string.return_bluetooth_failed);
                viewBind.d.setVisibility(View.VISIBLE);
                viewBind.b.setVisibility(View.GONE);
                viewBind.e.setText(R.string.return_bluetooth_btn_failed);
                break;
            case 1:
                viewBind.f.setText(R.string.return_bluetooth_success);
                viewBind.d.setVisibility(View.GONE);
                viewBind.b.setVisibility(View.VISIBLE);
                viewBind.j.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void initListener(ConnectBluetoothReturnBinding viewBind) {
        super.initListener(viewBind);
        viewBind.a.setOnClickListener(this);
        viewBind.j.setOnClickListener(this);
    }

    @Override
    public void initView(ConnectBluetoothReturnBinding viewBind) {
        BluetoothManager.getInstance().queryConnectedDevices(new BluetoothManager.DevicesCallback() {
            @Override
            public void onDevicesFound(List<BluetoothDevice> devices) {
                // The first device whose address passes verifyFrame sets the label and icon, and
                // the break ends the loop; if none passes, the layout defaults stay.
                for (BluetoothDevice device : devices) {
                    String[] addrs = device.getAddress().split(":");
                    if (!BleProtocolConnector.verifyFrame(addrs)) {
                        continue;
                    }
                    // 按地址首字节区分设备类型
                    int id = Integer.parseInt(addrs[0], 16);
                    // For example, an address starting "88" parses in base 16 to 0x88 and gets the
                    // earphone label, "17" gives 0x17 and the remote label, and any other passing
                    // prefix gets the BEL earphone label.
                    if (id == 0x17) {
                        viewBind.g.setText("蓝牙遥控器");
                        viewBind.c.setImageResource(R.mipmap.icon_bt_remote);
                    } else if (id == 0x88) {
                        viewBind.g.setText("蓝牙耳机");
                        viewBind.c.setImageResource(R.mipmap.icon_bt_empty2);
                    } else {
                        viewBind.g.setText("BEL蓝牙耳机");
                        viewBind.c.setImageResource(R.mipmap.icon_bt_empty2);
                    }
                    break;
                }
            }
        });
    }
}
