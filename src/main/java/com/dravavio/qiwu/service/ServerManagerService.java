/*
 * Bound Android service that exposes a registry of binders keyed by numeric ids. Each onBind
 * returns a fresh ModuleBinder. ServiceManagerStub decodes that binder's transactions, and
 * ModuleBinder forwards them to the static ModuleManager, so every bound client shares the same
 * registry state. The lifecycle overrides only log and then delegate to the superclass.
 */
package com.dravavio.qiwu.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.base.ModuleManager;

import java.util.HashMap;

public class ServerManagerService extends Service {
    public static final String TAG = ServerManagerService.class.getSimpleName();

    private static HashMap<String, IBinder> binders = new HashMap<>();

    public ServerManagerService() {
    }

    @Override
    public IBinder onBind(Intent intent) {

        LogUtil.i(TAG, "ServerManagerService ->onBind");


        return new ModuleBinder();
    }

    @Override
    public void onDestroy() {
        LogUtil.i(TAG, "ServerManagerService ->onDestroy");
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.i(TAG, "ServerManagerService ->onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public ComponentName startService(Intent service) {
        LogUtil.i(TAG, "ServerManagerService ->startService");
        return super.startService(service);
    }

    /**
     * A static nested class, so it holds no reference to the service instance. Ids are parsed as
     * decimal ints: "12" becomes 12, and a non-numeric id throws NumberFormatException.
     */
    private static class ModuleBinder extends ServiceManagerStub {

        @Override
        public IBinder getService(String name) {
            int type = Integer.parseInt(name);

            return (IBinder) ModuleManager.getAppService(type);
        }

        @Override
        public void addService(String id, IBinder service, boolean system) {
            // The system flag is not passed on to ModuleManager.
            ModuleManager.register(Integer.parseInt(id), service);
        }
    }
}
