/*
 * Defines a two-method binder callback for wake-up events. Stub receives transactions and
 * dispatches them to onWakeUp or onWakeupStateChange. asInterface gives callers the local object
 * or a Proxy2 that writes each call into a Parcel and sends it. Each method has its own
 * transaction code, and the argument order written by the proxy is the order the stub reads.
 */
package com.dravavio.qiwu.module.wakeup;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AidlWakeupListener extends IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements AidlWakeupListener {
        /**
         * Written as the interface token by the proxy and checked by the stub, so both processes
         * must use the same string.
         */
        private static final String DESCRIPTOR = "com.dravavio.qiwu.module.wakeup.AidlWakeupListener";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.dravavio.qiwu.module.wakeup.AidlWakeupListener interface,
         * generating a proxy if needed.
         */
        public static AidlWakeupListener asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A local Stub is returned directly, so same-process calls bypass parceling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof AidlWakeupListener))) {
                return ((AidlWakeupListener) iin);
            }
            return new Proxy2(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                // Replies with the descriptor to the framework's interface query.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_onWakeUp: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    // The word arrives as null if the sender wrote null.
                    _arg0 = data.readString();
                    this.onWakeUp(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onWakeupStateChange: {
                    data.enforceInterface(descriptor);
                    // The int is read before the string because the proxy writes code before
                    // message; swapping either side would misread the parcel.
                    int _arg0;
                    _arg0 = data.readInt();
                    java.lang.String _arg1;
                    _arg1 = data.readString();
                    this.onWakeupStateChange(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // Unknown codes go to Binder, which returns false for codes it does not handle.
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Codes follow method order from FIRST_CALL_TRANSACTION; a new method needs the next
         * offset on both sides.
         */
        static final int TRANSACTION_onWakeUp = (FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onWakeupStateChange = (FIRST_CALL_TRANSACTION + 1);

        private static class Proxy2 implements AidlWakeupListener {
            private IBinder remote;

            Proxy2(IBinder obj) {
                remote = obj;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onWakeUp(String wakeupword) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(wakeupword);
                    // Flag 0 makes the call block until the receiving stub has run onWakeUp and
                    // replied.
                    remote.transact(Stub.TRANSACTION_onWakeUp, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onWakeupStateChange(int code, String msg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(code);
                    _data.writeString(msg);
                    remote.transact(Stub.TRANSACTION_onWakeupStateChange, _data, _reply, 0);
                    // Rethrows any exception the receiving side reported in the reply.
                    _reply.readException();
                } finally {
                    // Parcels are recycled in finally so a failed transact does not leak them.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * 唤醒词回调
     *
     * @param wakeupWord 唤醒词
     */
    void onWakeUp(String wakeupWord) throws RemoteException;

    /**
     * 唤醒状态回调
     *
     * @param code    状态码
     * @param message 消息
     */
    void onWakeupStateChange(int code, String message) throws RemoteException;
}
