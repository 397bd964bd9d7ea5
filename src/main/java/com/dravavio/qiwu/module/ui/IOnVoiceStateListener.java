/*
 * Defines a binder callback that carries one int voice state across processes. Stub runs on the
 * receiving side and turns each incoming transaction into an onVoiceState call. asInterface hands
 * callers either that local object or a Proxy2 that packs the call into a Parcel, so both sides
 * must agree on the descriptor string and the transaction code.
 */
package com.dravavio.qiwu.module.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOnVoiceStateListener extends IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements IOnVoiceStateListener {
        private static final String DESCRIPTOR = "com.dravavio.qiwu.module.ui.IOnVoiceStateListener";
        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.dravavio.qiwu.module.ui.IOnVoiceStateListener interface,
         * generating a proxy if needed.
         */
        public static IOnVoiceStateListener asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // Within the same process the binder returns the local Stub itself, so calls skip
            // marshalling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IOnVoiceStateListener))) {
                return ((IOnVoiceStateListener) iin);
            }
            return new Proxy2(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                // Answers the framework's descriptor query with the interface name.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_onVoiceState: {
                    // Checks the interface token the proxy writes first; a mismatched caller
                    // raises an exception instead of reaching onVoiceState.
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.onVoiceState(_arg0);
                    // Tells the proxy the call succeeded; the proxy's readException reads this
                    // marker.
                    reply.writeNoException();
                    return true;
                }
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
         * First user transaction code; the proxy sends this same value.
         */
        static final int TRANSACTION_onVoiceState = (FIRST_CALL_TRANSACTION + 0);

        private static class Proxy2 implements IOnVoiceStateListener {
            private IBinder remote;

            Proxy2(IBinder obj) {
                remote = obj;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onVoiceState(int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(state);
                    // Flag 0 makes this a two-way call that blocks until the remote onTransact
                    // returns.
                    remote.transact(Stub.TRANSACTION_onVoiceState, _data, _reply, 0);
                    // Rethrows any exception the remote side wrote into the reply.
                    _reply.readException();
                } finally {
                    // Both parcels go back to the pool even when transact throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    void onVoiceState(@IUIManger.VoiceState int state) throws RemoteException;
}
