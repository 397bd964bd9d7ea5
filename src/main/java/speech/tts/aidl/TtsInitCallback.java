package speech.tts.aidl;

/**
 * Binder interface for the init result of a voice engine (TTS or wakeup). TtsInitCallbackStub is
 * the receiving side and Proxy the sending side; both use the same descriptor and transaction
 * codes.
 */
public interface TtsInitCallback extends android.os.IInterface {

    public abstract static class TtsInitCallbackStub extends android.os.Binder implements speech.tts.aidl.TtsInitCallback {
        private static final java.lang.String DESCRIPTOR = "speech.tts.aidl.TtsInitCallback";

        static final int TRANSACTION_onInitSucceed = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onInitError = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);

        public TtsInitCallbackStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the local object in the same process, a proxy otherwise, null for a null binder.
         */
        public static speech.tts.aidl.TtsInitCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof speech.tts.aidl.TtsInitCallback))) {
                return ((speech.tts.aidl.TtsInitCallback) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onInitSucceed: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onInitSucceed();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onInitError: {
                    // Read in the order the proxy wrote: code, then message.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    java.lang.String _arg1 = data.readString();
                    this.onInitError(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements speech.tts.aidl.TtsInitCallback {
            private android.os.IBinder binder;

            Proxy(android.os.IBinder binder) {
                this.binder = binder;
            }

            @Override
            public android.os.IBinder asBinder() {
                return binder;
            }

            @Override
            public void onInitSucceed() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    binder.transact(TtsInitCallbackStub.TRANSACTION_onInitSucceed, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onInitError(int code, java.lang.String msg) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(code);
                    _data.writeString(msg);
                    binder.transact(TtsInitCallbackStub.TRANSACTION_onInitError, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    public void onInitSucceed() throws android.os.RemoteException;

    public void onInitError(int code, java.lang.String msg) throws android.os.RemoteException;
}
