/*
 * Binder plumbing for a one-method callback that carries an int result code across processes. Stub
 * is the receiving side: onTransact checks the interface token, reads the int, calls the
 * subclass's onResult and writes an empty reply. asInterface returns the object itself when the
 * binder is local, and otherwise wraps it in Proxy2. Proxy2 writes the code into a Parcel and
 * sends it, waiting for the reply.
 */
package com.dravavio.qiwu.module.tts;

public interface AidlTTSCallBack extends android.os.IInterface {
    public abstract static class Stub extends android.os.Binder implements com.dravavio.qiwu.module.tts.AidlTTSCallBack {
        /**
         * Written first by Proxy2 and checked by onTransact. Both sides must use the same string,
         * or enforceInterface throws.
         */
        private static final java.lang.String DESCRIPTOR = "com.dravavio.qiwu.module.tts.AidlTTSCallBack";

        /**
         * The one transaction code this interface defines: the first user code.
         */
        static final int TRANSACTION_onResult = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static com.dravavio.qiwu.module.tts.AidlTTSCallBack asInterface(android.os.IBinder obj) {
            // A null binder gives null rather than a proxy.
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.dravavio.qiwu.module.tts.AidlTTSCallBack))) {
                return ((com.dravavio.qiwu.module.tts.AidlTTSCallBack) iin);
            }
            return new Proxy2(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // Answers the system's query for this binder's interface name.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onResult: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.onResult(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Unknown codes go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy2 implements AidlTTSCallBack {
            private android.os.IBinder binder;

            Proxy2(android.os.IBinder binder) {

                this.binder = binder;
            }

            @Override
            public android.os.IBinder asBinder() {
                return binder;
            }

            @Override
            public void onResult(int code) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(code);
                    // Flags 0 make the call synchronous, so the caller blocks until the remote
                    // onResult returns. readException rethrows an exception the remote side wrote.
                    // The parcels are recycled in finally, even when transact throws.
                    binder.transact(Stub.TRANSACTION_onResult, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    public void onResult(int code) throws android.os.RemoteException;
}
