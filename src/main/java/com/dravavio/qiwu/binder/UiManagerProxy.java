/*
 * Bridges an IUIManger implementation across processes over Binder. A concrete subclass is the
 * service side: its constructor registers it under DESCRIPTOR, and onTransact turns incoming
 * transaction codes into calls on the subclass's own IUIManger methods, wrapping remote
 * voice-state listeners in cached proxies. asInterface is the client entry point: it returns the
 * in-process object when the binder has one, or else a RemoteUiManager that packs calls into
 * Parcels with the same transaction codes. Only the voice-state listener calls, the voice-state
 * query and the float-button calls travel over Binder; the other RemoteUiManager methods do
 * nothing or return null.
 */
package com.dravavio.qiwu.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.account.ThirdPartyTokenApi;
import com.dravavio.qiwu.base.Module;
import com.dravavio.qiwu.module.ui.ChatBean;
import com.dravavio.qiwu.module.ui.IOnVoiceStateListener;
import com.dravavio.qiwu.module.ui.IUIManger;

import java.util.HashMap;
import java.util.Map;

/**
 * ui 相关的操作
 */
public abstract class UiManagerProxy extends Module implements IUIManger, IInterface {

    public static final String TAG = UiManagerProxy.class.getSimpleName();

    /**
     * Registering this object under its descriptor lets queryLocalInterface in asInterface find it
     * in the same process, so local callers skip Parcel marshalling.
     */
    public UiManagerProxy(){
        attachInterface(this, DESCRIPTOR);
    }

    private static final String DESCRIPTOR = " com.dravavio.qiwu.module.ui.UIManger";
    /**
     * Transaction codes shared by onTransact and RemoteUiManager; both sides must use the same
     * number for each call, so renumbering one side alone breaks the pairing.
     */
    static final int TRANSACTION_addVoiceStateListener = 1;
    static final int TRANSACTION_removeVoiceStateListener = 2;
    static final int TRANSACTION_getVoiceState = 3;

    static final int TRANSACTION_showFloatButton = 4;
    static final int TRANSACTION_dismissFloatButton = 5;


    /**
     * Returns null for a null binder. The instanceof check covers a local interface of another
     * type registered under the same descriptor; in that case, as when no local interface exists,
     * calls go through a RemoteUiManager that wraps the binder.
     */
    public static IUIManger asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }

        IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
        if (iInterface != null && iInterface instanceof IUIManger) {
            return (IUIManger) iInterface;
        } else {
            return new RemoteUiManager(iBinder);
        }
    }

    /**
     * Each case first checks the interface token written by RemoteUiManager, then reads arguments
     * in the order the client wrote them. Reply writes are guarded because reply can be null for
     * one-way calls. Unknown codes fall through to the Binder base class.
     */
    @Override
    protected boolean onTransact(int code, @NonNull Parcel data, @Nullable Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case TRANSACTION_addVoiceStateListener:
                data.enforceInterface(DESCRIPTOR);
                IBinder iBinder = data.readStrongBinder();
                // Adding goes through the static cache, so the same remote listener binder maps to
                // one proxy object, and a later remove hands the subclass the same instance it was
                // given on add.
                VoiceStateListenerProxy listener = VoiceStateListenerProxy.asInterface(iBinder, true);
                LogUtil.i(TAG, "onTransact addVoiceStateListener:" + iBinder);
                addVoiceStateListener(listener);
                if(reply != null) reply.writeNoException();
                return true;
            case TRANSACTION_removeVoiceStateListener:
                data.enforceInterface(DESCRIPTOR);
                IBinder binder = data.readStrongBinder();
                // With isAdd false the cache entry is dropped, and the proxy cached before the
                // drop is passed to removeVoiceStateListener, or null if that binder was never
                // added.
                VoiceStateListenerProxy removed = VoiceStateListenerProxy.asInterface(binder, false);
                removeVoiceStateListener(removed);
                if(reply != null) reply.writeNoException();
                return true;
            case TRANSACTION_getVoiceState:
                data.enforceInterface(DESCRIPTOR);
                int voiceState = getVoiceState();
                if(reply != null) {
                    reply.writeInt(voiceState);
                    reply.writeNoException();
                }
                return true;
            case TRANSACTION_showFloatButton:
                data.enforceInterface(DESCRIPTOR);
                showFloatButton();
                if(reply != null) reply.writeNoException();
                return true;
            case TRANSACTION_dismissFloatButton:
                data.enforceInterface(DESCRIPTOR);
                dismissFloatButton();
                if(reply != null) reply.writeNoException();
                return true;

            // INTERFACE_TRANSACTION is the framework's descriptor query; answering with DESCRIPTOR
            // lets callers identify which interface this binder serves.
            case INTERFACE_TRANSACTION:
                if(reply != null) reply.writeString(DESCRIPTOR);
                return true;
        }
        return super.onTransact(code, data, reply, flags);
    }

    /**
     * The service object is itself the Binder, so it can be returned directly wherever an IBinder
     * is expected.
     */
    @Override
    public IBinder asBinder() {
        return this;
    }



    /**
     * Adapts a remote IOnVoiceStateListener to the local OnVoiceStateListener type the subclass
     * works with, forwarding each state change back across Binder.
     */
    private static class VoiceStateListenerProxy extends OnVoiceStateListener {

        private IOnVoiceStateListener listener;
        private VoiceStateListenerProxy(IOnVoiceStateListener listener) {
            this.listener = listener;
        }
        /**
         * Static cache keyed by the listener binder's hashCode and shared by every UiManagerProxy
         * in the process; asInterface is synchronized so that add and remove on different Binder
         * threads do not race on this HashMap.
         */
        private static Map<Integer, VoiceStateListenerProxy> listenerProxies = new HashMap<>();
        /**
         * Example: adding binder B twice returns the same proxy P both times; removing B returns P
         * and clears the entry, and a later add for B builds a new proxy.
         */
        public static synchronized VoiceStateListenerProxy asInterface(IBinder iBinder, boolean isAdd) {
            int key = iBinder.hashCode();
            VoiceStateListenerProxy proxy = listenerProxies.get(key);
            if(isAdd) {
                if (proxy == null) {
                    IOnVoiceStateListener listener = IOnVoiceStateListener.Stub.asInterface(iBinder);
                    proxy = new VoiceStateListenerProxy(listener);
                    listenerProxies.put(key, proxy);
                }
            } else {

                listenerProxies.remove(key);
            }
            return proxy;
        }

        /**
         * The isBinderAlive check skips delivery once the listener's process has died instead of
         * calling into a dead binder; the proxy itself stays cached until it is removed.
         */
        @Override
        public void onVoiceState(int state) throws RemoteException {
            LogUtil.i(TAG, "onVoiceState:"+state);
            if(listener != null) {
                if(listener.asBinder().isBinderAlive()) {
                    listener.onVoiceState(state);
                }
                LogUtil.i(TAG, " mIOnVoiceStateListeners.onVoiceState:"+state);
            }

        }
    }


    /**
     * Client-side stub: each supported method obtains two pooled Parcels, writes the interface
     * token and arguments, transacts synchronously with flags 0, and recycles both Parcels in
     * finally. Exceptions are printed and swallowed, so getVoiceState's -1 is the only failure
     * value a caller sees.
     */
    private static class RemoteUiManager implements IUIManger {

        public IBinder remote;

        public RemoteUiManager(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public <T> void showContent(int module, T obj) {

        }

        @Override
        public void showChat(ChatBean chatBean) {

        }

        @Override
        public void showVoiceState(int state) {

        }

        @Override
        public void showVoiceSpeakVolume(int volume) {

        }

        @Override
        public void addVoiceStateListener(OnVoiceStateListener listener) {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken(DESCRIPTOR);
                if (listener != null) {
                    // The listener object itself is written as a strong binder, and the service
                    // side wraps what it receives as an IOnVoiceStateListener.
                    _data.writeStrongBinder(listener);
                }
                LogUtil.i(TAG, "addVoiceStateListener:"+listener);
                this.remote.transact(TRANSACTION_addVoiceStateListener, _data, _reply, 0);
                _reply.readException();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                _data.recycle();
                _reply.recycle();
            }
        }

        @Override
        public void removeVoiceStateListener(OnVoiceStateListener listener) {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken(DESCRIPTOR);
                if (listener != null) {
                    _data.writeStrongBinder(listener);
                }
                this.remote.transact(TRANSACTION_removeVoiceStateListener, _data, _reply, 0);
                _reply.readException();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                _data.recycle();
                _reply.recycle();
            }
        }

        @Override
        public int getVoiceState() {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken(DESCRIPTOR);
                this.remote.transact(UiManagerProxy.TRANSACTION_getVoiceState, _data, _reply, 0);
                // The voice state is the first int of the reply; the -1 below is returned only
                // when the transaction throws.
                return _reply.readInt();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                _data.recycle();
                _reply.recycle();
            }
            return -1;
        }

        @Override
        public void addAppUIOnClickListener(int flag, AppUIOnClickListener listener) {

        }

        @Override
        public void showFloatButton() {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken(DESCRIPTOR);
                this.remote.transact(TRANSACTION_showFloatButton, _data, _reply, 0);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                _data.recycle();
                _reply.recycle();
            }
        }

        @Override
        public void dismissFloatButton() {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken(DESCRIPTOR);
                this.remote.transact(TRANSACTION_dismissFloatButton, _data, _reply, 0);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                _data.recycle();
                _reply.recycle();
            }
        }

        @Override
        public IBinder asBinder() {
            // Returns the wrapped remote binder rather than this object, so passing the proxy on
            // to another process still refers to the original service.
            return this.remote;
        }

        @Override
        public <T> void addContentView(int type, T view) {
            //TODO 进程通讯参数赋值
        }

        @Override
        public <T> void addContentView(int flag, T view, int type) {
            //TODO 进程通讯参数赋值
        }

        @Override
        public <T> void updateData(int flag, T data) {
            //TODO 进程通讯参数赋值
        }

        @Override
        public View getRootView() {
            //TODO 进程通讯参数赋值
            return null;
        }

        @Override
        public void showLoading() {

        }

        @Override
        public void hideLoading() {

        }

        @Override
        public void open() {

        }

        @Override
        public void close() {

        }

        @Override
        public void back() {

        }

        @Override
        public void home() {

        }

        @Override
        public void home(int type) {

        }

        @Override
        public void home(boolean isShow) {

        }

        @Override
        public void init() {

        }
    }

}
