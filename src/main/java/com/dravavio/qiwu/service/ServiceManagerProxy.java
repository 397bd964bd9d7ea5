package com.dravavio.qiwu.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 远程服务注册表的客户端代理（事务 1 getService，3 addService，对应 ServiceManagerStub）
 */
public class ServiceManagerProxy implements ServiceManagerInterface {

    private static final String DESCRIPTOR = "android.os.IServiceManager";

    private final IBinder mRemote;

    public ServiceManagerProxy(IBinder remote) {
        this.mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    @Override
    public IBinder getService(String id) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(id);
            mRemote.transact(1, data, reply, 0);
            return reply.readStrongBinder();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void addService(String id, IBinder service, boolean system) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(id);
            data.writeStrongBinder(service);
            data.writeInt(system ? 1 : 0);
            mRemote.transact(3, data, reply, 0);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
