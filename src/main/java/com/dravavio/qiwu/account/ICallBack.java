/*
 * Defines a two-method Binder callback, onSucceed and onError(code, message), with Stub as the
 * receiving side and Proxy as the calling side. Stub.asInterface returns the local object when the
 * binder lives in this process, and otherwise wraps it in a Proxy. A Proxy call writes the
 * descriptor token and its arguments into a Parcel, makes a blocking transact, and rethrows any
 * exception sent back. Stub.onTransact checks the token, reads the arguments in the same order and
 * dispatches to the subclass. Both sides must agree on the descriptor string and on the
 * transaction codes.
 */
package com.dravavio.qiwu.account;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICallBack extends IInterface {
    public static abstract class Stub extends Binder implements ICallBack {
        /**
         * Written by Proxy and checked by enforceInterface, so both ends must use the same string
         * or the call is rejected.
         */
        private static final String DESCRIPTOR = "com.dravavio.qiwu.module.account.ICallBack";
        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION and must match between Proxy and
         * onTransact.
         */
        static final int TRANSACTION_onSucceed = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onError = (IBinder.FIRST_CALL_TRANSACTION + 1);

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface finds it and
            // asInterface skips the Proxy within the process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ICallBack asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ICallBack))) {
                return ((ICallBack) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's query for the interface name.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }

                case TRANSACTION_onSucceed: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onSucceed();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onError: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    // Reads the int and then the string, the order Proxy.onError writes them; any
                    // other order would misread the parcel.
                    _arg0 = data.readInt();
                    String _arg1;
                    _arg1 = data.readString();
                    this.onError(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not handled here fall back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ICallBack {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onSucceed() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make a two-way call that blocks until the remote onTransact returns.
                    remote.transact(Stub.TRANSACTION_onSucceed, _data, _reply, 0);
                    // Rethrows an exception the remote side recorded in the reply.
                    _reply.readException();

                } finally {
                    // Both pooled parcels are recycled in finally, even when transact throws.
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public void onError(int code, String errorMsg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(code);
                    _data.writeString(errorMsg);
                    remote.transact(Stub.TRANSACTION_onError, _data, _reply, 0);
                    _reply.readException();

                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

        }
    }

    void onSucceed() throws RemoteException;

    void onError(int code, String errorMsg) throws RemoteException;
}
