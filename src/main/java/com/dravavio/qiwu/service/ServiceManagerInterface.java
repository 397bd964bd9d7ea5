/*
 * Binder contract for looking up and registering IBinder services by a string id;
 * ServiceManagerStub implements it.
 */
package com.dravavio.qiwu.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceManagerInterface extends IInterface {
    IBinder getService(String id) throws RemoteException;

    void addService(String id, IBinder service, boolean system) throws RemoteException;
}
