/*
 * Java form of IMusicService.aidl (as the aidl tool generates it):
 *
 *   package music.remote.service.aidl;
 *   import music.remote.service.aidl.IEventListener;
 *   import music.remote.service.aidl.IResultCallback;
 *   interface IMusicService {
 *       Bundle execute(String action, in Bundle params, boolean sync, IResultCallback callback);
 *       Bundle subscribe(in List<String> events, IEventListener listener);
 *   }
 */
package music.remote.service.aidl;

/**
 * Service of the music app (com.zaltatro.android) that the SDK binds: commands by action name
 * (v2_check_authority, v1_play, v1_pause ...) with a Bundle, answered in the returned Bundle
 * (sync) or through the callback, and event subscription.
 */
public interface IMusicService extends android.os.IInterface {

    public static abstract class Stub extends android.os.Binder implements music.remote.service.aidl.IMusicService {
        private static final java.lang.String DESCRIPTOR = "music.remote.service.aidl.IMusicService";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static music.remote.service.aidl.IMusicService asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof music.remote.service.aidl.IMusicService))) {
                return ((music.remote.service.aidl.IMusicService) iin);
            }
            return new music.remote.service.aidl.IMusicService.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_execute: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    android.os.Bundle _arg1;
                    if ((0 != data.readInt())) {
                        _arg1 = android.os.Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    boolean _arg2;
                    _arg2 = (0 != data.readInt());
                    music.remote.service.aidl.IResultCallback _arg3;
                    _arg3 = music.remote.service.aidl.IResultCallback.Stub.asInterface(data.readStrongBinder());
                    android.os.Bundle _result = this.execute(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_subscribe: {
                    data.enforceInterface(descriptor);
                    java.util.List<java.lang.String> _arg0;
                    _arg0 = data.createStringArrayList();
                    music.remote.service.aidl.IEventListener _arg1;
                    _arg1 = music.remote.service.aidl.IEventListener.Stub.asInterface(data.readStrongBinder());
                    android.os.Bundle _result = this.subscribe(_arg0, _arg1);
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements music.remote.service.aidl.IMusicService {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public android.os.Bundle execute(java.lang.String action, android.os.Bundle params, boolean sync, music.remote.service.aidl.IResultCallback callback) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                android.os.Bundle _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(action);
                    if ((params != null)) {
                        _data.writeInt(1);
                        params.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeInt(((sync) ? (1) : (0)));
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_execute, _data, _reply, 0);
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        _result = android.os.Bundle.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public android.os.Bundle subscribe(java.util.List<java.lang.String> events, music.remote.service.aidl.IEventListener listener) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                android.os.Bundle _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStringList(events);
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_subscribe, _data, _reply, 0);
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        _result = android.os.Bundle.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

        static final int TRANSACTION_execute = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_subscribe = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    }

    public android.os.Bundle execute(java.lang.String action, android.os.Bundle params, boolean sync, music.remote.service.aidl.IResultCallback callback) throws android.os.RemoteException;

    public android.os.Bundle subscribe(java.util.List<java.lang.String> events, music.remote.service.aidl.IEventListener listener) throws android.os.RemoteException;
}
