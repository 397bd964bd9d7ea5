/*
 * Fetches device Bluetooth records through CmsBluetoothRequest and shows them on a
 * DeviceBluetoothView. On retcode 0 it decrypts and parses the records into DeviceBluetoothEntity
 * items, and stores the list in DataStore when it is non-empty. Retcode -1 and JSON failures give
 * the view null. Any other code makes no view call, because the switch has no default.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.api2.CmsBluetoothRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.PresenterCallback;
import com.renberia.life.common.DataStore;
import com.renberia.life.entity.DeviceBluetoothEntity;
import com.renberia.life.view.DeviceBluetoothView;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Describe:设备蓝牙数据
 */
public class DeviceBluetoothPresenter extends BasePresenter<DeviceBluetoothView>{
    public DeviceBluetoothPresenter(DeviceBluetoothView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new CmsBluetoothRequest().loadData(getView(), params, new PresenterCallback<String>() {
            @Override
            public void onSuccess(String data, boolean fromCache) {
                if(getView() != null){
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(data);
                        int retcode = jsonObject.optInt("retcode");
                        // Only 0 and -1 are handled; a reply with, say, retcode 5 is ignored
                        // entirely.
                        switch (retcode){
                            case 0:
                                String resultInfo = jsonObject.optString("payload");
                                LogUtil.i(AESUtil.decrypt(resultInfo));
                                // The payload is decrypted a second time here, after the log line,
                                // and parsed into the entity list.
                                List<DeviceBluetoothEntity> deviceBluetoothEntities =
                                        GsonUtils.fromJson(AESUtil.decrypt(resultInfo), new TypeToken<List<DeviceBluetoothEntity>>() {
                                        }.getType());
                                //保存设备蓝牙数据
                                if (deviceBluetoothEntities != null && deviceBluetoothEntities.size() > 0) {
                                    // A null or empty result skips setDeviceBluetooth, so whatever
                                    // DataStore held stays untouched.
                                    DataStore.setDeviceBluetooth(deviceBluetoothEntities);
                                }
                                // The view is called even when the list is null or empty.
                                getView().showDeviceBluetoothData(deviceBluetoothEntities);
                                break;
                            case -1:
                                    // -1 gets the same null the JSON-failure path sends.
                                    getView().showDeviceBluetoothData(null);
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Unlike several sibling presenters, a JSON failure here still informs the
                        // view, with null.
                        getView().showDeviceBluetoothData(null);
                    }
                }
            }
        });
    }
}
