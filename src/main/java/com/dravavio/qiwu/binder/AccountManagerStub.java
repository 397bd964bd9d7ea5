/*
 * Bridges account token binding across processes over a binder. A local subclass implements
 * ThirdPartyTokenApi and receives calls through onTransact, while asInterface gives other
 * processes a proxy that marshals the same call. A request carries an AccountEntity followed by a
 * callback binder, and both sides must keep that order and the shared interface token. On the
 * receiving side the caller's ICallBack is wrapped in a relay before bindThirdPartyToken2 runs, so
 * results flow back through the relay to the remote listener.
 */
package com.dravavio.qiwu.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dravavio.qiwu.base.Module;
import com.dravavio.qiwu.bean.AccountEntity;
import com.dravavio.qiwu.account.CallBackStub;
import com.dravavio.qiwu.account.ICallBack;
import com.dravavio.qiwu.account.ThirdPartyTokenApi;

/**
 * 账户管理器的服务端
 */
public abstract class AccountManagerStub extends Module implements ThirdPartyTokenApi, IInterface {

    /**
     * Interface token written by the proxy and checked by enforceInterface. It is compared
     * exactly, leading space included, so the stub and the proxy must both keep using this one
     * constant.
     */
    private static final String DESCRIPTOR = " com.dravavio.qiwu.module.account.AccountManager";

    public AccountManagerStub() {
        // Registers this object as the local interface for the token, so asInterface called in the
        // same process returns it directly instead of building a proxy.
        this.attachInterface(this, AccountManagerStub.DESCRIPTOR);
    }

    public static ThirdPartyTokenApi asInterface(IBinder obj) {
        if ((obj == null)) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(AccountManagerStub.DESCRIPTOR);
        if (((iin != null) && (iin instanceof ThirdPartyTokenApi))) {
            return ((ThirdPartyTokenApi) iin);
        }
        // No local match means the binder lives in another process, so each call is sent through a
        // proxy.
        return new AccountManagerStub.AccountManagerProxy(obj);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Callback that forwards results to the listener of the request it was created for.
     */
    private static class AccountListenerRelay extends CallBackStub {
        ICallBack listener;

        private static AccountListenerRelay instance;

        /**
         * Lazily creates one shared relay, taking the class lock only while the instance is still
         * null.
         */
        public static AccountListenerRelay getInstance() {
            if (instance == null) {
                synchronized (AccountListenerRelay.class) {
                    if (instance == null) {
                        instance = new AccountListenerRelay();
                    }
                }
            }
            return instance;
        }

        @Override
        public void onSucceed() throws RemoteException {
            // When the caller sent no callback binder the listener is null and the result is
            // dropped.
            if (listener != null) {
                listener.onSucceed();
            }
        }

        @Override
        public void onError(int errorCode, String message) throws RemoteException {
            if (listener != null) {
                listener.onError(errorCode, message);
            }
        }

        public void setListener(ICallBack listener) {
            this.listener = listener;
        }
    }

    @Override
    protected boolean onTransact(int code, @NonNull Parcel data, @Nullable Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION: {
                if (reply != null) {
                    reply.writeString(DESCRIPTOR);
                }
                return true;
            }
            case IBinder.FIRST_CALL_TRANSACTION: {
                data.enforceInterface(DESCRIPTOR);
                AccountEntity _arg0;
                _arg0 = AccountEntity.CREATOR.createFromParcel(data);
                ICallBack _arg1;
                _arg1 = ICallBack.Stub.asInterface(data.readStrongBinder());

                // A fresh relay per request keeps each caller's listener separate from every other
                // request's listener.
                AccountListenerRelay relay = new AccountListenerRelay();
                relay.setListener(_arg1);

                this.bindThirdPartyToken2(_arg0, relay);
                if (reply != null) {
                    // For one-way calls reply is null, so nothing is written back.
                    reply.writeNoException();
                }
                return true;
            }

        }
        // Codes not handled above fall through to the Binder default handling.
        return super.onTransact(code, data, reply, flags);
    }


    private static class AccountManagerProxy implements ThirdPartyTokenApi {
        public IBinder remote;

        public AccountManagerProxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        /**
         * Writes the entity, then the callback binder, in the order onTransact reads them.
         */
        @Override
        public void bindThirdPartyToken2(AccountEntity account, CallBackStub callBack) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                account.writeToParcel(data, 0);
                data.writeStrongBinder(callBack != null ? callBack.asBinder() : null);
                remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                // The catch only sees a RemoteException from transact; runtime exceptions raised
                // by readException reach the caller, and finally still recycles both parcels.
                reply.readException();
            } catch (RemoteException e) {
                // A transport failure is only logged: the caller gets no signal and callBack is
                // not invoked.
                e.printStackTrace();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
