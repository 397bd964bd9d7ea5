/*
 * Server-side binder base that sends incoming transactions to the abstract getService and
 * addService, with asInterface as the client-side entry point. The constructor attaches the
 * "android.os.IServiceManager" descriptor, so queryLocalInterface finds this object within the
 * same process. Across processes, asInterface wraps the raw binder in ServiceManagerProxy, which
 * must write the same descriptor and transaction codes that onTransact reads.
 */
package com.dravavio.qiwu.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract  class ServiceManagerStub extends Binder implements ServiceManagerInterface  {
    public ServiceManagerStub() {
        this.attachInterface(this, "android.os.IServiceManager");
    }

    public static ServiceManagerInterface asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        } else {
            IInterface iin = obj.queryLocalInterface("android.os.IServiceManager");
            return (iin != null && iin instanceof ServiceManagerInterface) ? (ServiceManagerInterface) iin : new ServiceManagerProxy(obj);
        }
    }

    @Override
    protected boolean onTransact(int code, @NonNull Parcel data, @Nullable Parcel reply, int flags)  {
        Exception e;
        failed:
        {
            // Code 1 reads an id string and replies with the binder found. Code 3 reads an id, a
            // binder and an int flag, where any non-zero int means true. Every other code returns
            // false without calling super.onTransact.
            switch (code) {
                case 1:
                    try {
                        data.enforceInterface("android.os.IServiceManager");
                        String id = data.readString();
                        IBinder result = this.getService(id);
                        reply.writeStrongBinder(result);
                        return true;
                    } catch (Exception ex) {
                        e = ex;
                        break failed;
                    }
                case 3:
                    try {
                        data.enforceInterface("android.os.IServiceManager");
                        String id = data.readString();
                        IBinder service = data.readStrongBinder();
                        boolean system = 0 != data.readInt();
                        this.addService(id, service, system);
                        return true;
                    } catch (Exception ex) {
                        e = ex;
                        break failed;
                    }
                default:
                    return false;
            }

        }

        // Reached only through break failed: a descriptor mismatch from enforceInterface, or any
        // exception thrown by the handlers such as a bad id, is printed and the call reports
        // false.
        e.printStackTrace();
        return false;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
