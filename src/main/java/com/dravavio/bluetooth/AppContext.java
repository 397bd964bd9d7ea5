package com.dravavio.bluetooth;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The Bluetooth module's hold on the application: init starts it with the device keys the server
 * lists, release ends it. The context stays known from the first init or release on, so audio
 * routing can still be reset after release.
 */
public class AppContext {

    private static AppContext instance;
    private static Context sContext;

    private final List<String> deviceKeys = new ArrayList<>();

    /**
     * A second call replaces the keys, so a later server answer widens the scan.
     */
    public static synchronized void init(Application application, List<String> deviceKeys) {
        sContext = application;
        if (instance == null) {
            instance = new AppContext();
        }
        instance.deviceKeys.clear();
        if (deviceKeys != null) {
            instance.deviceKeys.addAll(deviceKeys);
        }
        BleController.getInstance().setDeviceKeys(instance.deviceKeys);
    }

    public static synchronized void release(Context context) {
        sContext = context.getApplicationContext();
        instance = null;
        BleController.getInstance().setDeviceKeys(new ArrayList<String>());
    }

    public static AppContext getInstance() {
        return instance;
    }

    public static AppContext get() {
        return instance;
    }

    public static Context getContext() {
        return sContext;
    }
}
