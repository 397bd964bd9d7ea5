package com.dravavio.bluetooth;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The Bluetooth module's hold on the application: set by init with the device keys the server
 * lists, cleared by release. getContext and get stay null until init.
 */
public class AppContext {

    private static AppContext instance;

    private final Application application;
    private final List<String> deviceKeys = new ArrayList<>();

    private AppContext(Application application) {
        this.application = application;
    }

    /**
     * Keeps the application and the device keys to look for. A second call replaces the keys, so
     * a later server answer widens the scan.
     */
    public static synchronized void init(Application application, List<String> deviceKeys) {
        if (instance == null) {
            instance = new AppContext(application);
        }
        instance.deviceKeys.clear();
        if (deviceKeys != null) {
            instance.deviceKeys.addAll(deviceKeys);
        }
        BleController.getInstance().setDeviceKeys(instance.deviceKeys);
    }

    public static synchronized void release(Context context) {
        instance = null;
    }

    public static AppContext getInstance() {
        return instance;
    }

    public static AppContext get() {
        return instance;
    }

    public static Context getContext() {
        return instance == null ? null : instance.application;
    }

    public List<String> getDeviceKeys() {
        return deviceKeys;
    }
}
