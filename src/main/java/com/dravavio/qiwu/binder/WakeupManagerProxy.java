/*
 * Carries IWakeup calls between processes over Binder in both directions. A concrete subclass is
 * the service: its constructor registers it under DESCRIPTOR, and onTransact reads each
 * transaction code, unmarshals the arguments and calls the subclass's IWakeup method, wrapping
 * incoming AIDL listener and TTS init callback binders in local proxies that forward events back.
 * asInterface gives clients either the in-process object or a RemoteWakeup that marshals every
 * call with matching codes and argument order. Listener proxies are cached per binder in
 * mListenerProxyHashMap, each with the set of events it is registered for, so repeated adds share
 * one proxy and the last remove drops it.
 */
package com.dravavio.qiwu.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.base.Module;
import com.dravavio.qiwu.module.record.IAudioSource;
import com.dravavio.qiwu.module.wakeup.AidlWakeupListener;
import com.dravavio.qiwu.module.wakeup.IWakeup;
import com.dravavio.qiwu.module.wakeup.IWakeupListener;
import com.dravavio.qiwu.module.wakeup.WakeupWord;
import speech.tts.aidl.TtsInitCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * 唤醒相关接口
 */
public abstract class WakeupManagerProxy extends Module implements IWakeup, IInterface{
    private static final String DESCRIPTOR = " com.dravavio.qiwu.module.wakeup.WakeupManager";

    /**
     * onTransact and RemoteWakeup must agree on each number and on the order in which arguments
     * are written and read for it.
     */
    static final int TRANSACTION_init = 1;
    static final int TRANSACTION_setWakeupListener = 2;
    static final int TRANSACTION_addWakeupListener = 3;
    static final int TRANSACTION_removeWakeupListener = 4;
    static final int TRANSACTION_setTrustScore = 5;
    static final int TRANSACTION_start = 6;
    static final int TRANSACTION_stop = 7;
    static final int TRANSACTION_setWakeupWords = 8;
    static final int TRANSACTION_setWakeupWordsType = 9;
    static final int TRANSACTION_release = 10;


    public static final String TAG = WakeupManagerProxy.class.getSimpleName();

    /**
     * 唤醒监听代理类集合
     */
    private HashMap<Integer, WakeupListenerProxy> mListenerProxyHashMap = new HashMap<>();


    /**
     * Registering under DESCRIPTOR is what lets asInterface return this object directly to callers
     * in the same process.
     */
    public WakeupManagerProxy() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * 转换为IInterface
     */
    public static IWakeup asInterface(IBinder iBinder) {
        // A null binder yields null; a local object of a different type under the same descriptor
        // is treated like a remote one and wrapped in RemoteWakeup.
        if (iBinder == null) {
            return null;
        }
        IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);

        if (iInterface != null && iInterface instanceof IWakeup) {
            return (IWakeup) iInterface;
        } else {
            return new RemoteWakeup(iBinder);
        }
    }

    /**
     * Every call is logged with its code, then each case checks the interface token before reading
     * arguments in the order RemoteWakeup wrote them. Codes not handled here go to the Binder base
     * class.
     */
    @Override
    protected boolean onTransact(int code, @NonNull Parcel data, @Nullable Parcel reply, int flags) throws RemoteException {
        LogUtil.i(TAG, "onTransact:"+code);

        switch (code) {
            case TRANSACTION_setWakeupListener:
                data.enforceInterface(DESCRIPTOR);
                IBinder listenerBinder = data.readStrongBinder();
                AidlWakeupListener wakeupListener = AidlWakeupListener.Stub.asInterface(listenerBinder);
                // setWakeupListener builds a fresh proxy on each call and bypasses
                // mListenerProxyHashMap, so it is tracked separately from the add and remove
                // registrations.
                WakeupListenerProxy listener = new WakeupListenerProxy(wakeupListener);
                setWakeupListener(listener);
                reply.writeNoException();
                return true;
            case TRANSACTION_init:

                data.enforceInterface(DESCRIPTOR);
                IBinder initBinder = data.readStrongBinder();

                // The callback binder is wrapped so the subclass sees an IWakeup.InitCallBack
                // while the results go back to the caller's TtsInitCallback.
                TtsInitCallback initCallback = TtsInitCallback.TtsInitCallbackStub.asInterface(initBinder);
                init(new InitCallbackProxy(initCallback));
                reply.writeNoException();
                return true;
            case TRANSACTION_addWakeupListener:
                data.enforceInterface(DESCRIPTOR);
                int addedEvent = data.readInt();

                IBinder addedBinder = data.readStrongBinder();
                // 同一个远端监听复用同一个代理对象
                WakeupListenerProxy proxy;
                // Synchronizing on the map keeps lookup, insert and the event-set update atomic
                // when two Binder threads add for the same listener at once. Example: adding
                // events 1 and 2 for binder B gives one proxy with events {1, 2}, and
                // addWakeupListener receives that same proxy both times.
                synchronized (mListenerProxyHashMap) {
                    proxy = mListenerProxyHashMap.get(addedBinder.hashCode());
                    if (proxy == null) {
                        proxy = new WakeupListenerProxy(AidlWakeupListener.Stub.asInterface(addedBinder));
                        mListenerProxyHashMap.put(addedBinder.hashCode(), proxy);
                    }
                    proxy.events.add(addedEvent);
                }
                addWakeupListener(addedEvent, proxy);
                reply.writeNoException();

                return true;
            case TRANSACTION_removeWakeupListener:
                data.enforceInterface(DESCRIPTOR);
                int event = data.readInt();
                IBinder removedBinder = data.readStrongBinder();
                // Removal drops the cached proxy once no event is left for it. After that, an add
                // for the same binder builds a new proxy instead of reusing the old one.
                WakeupListenerProxy proxy1;
                // Example: with events {1, 2}, removing 1 leaves {2} and keeps the entry, and
                // removing 2 empties the set and deletes the entry. If no proxy was cached for the
                // binder, removeWakeupListener is called with null.
                synchronized (mListenerProxyHashMap) {
                    proxy1 = mListenerProxyHashMap.get(removedBinder.hashCode());
                    if (proxy1 != null) {
                        proxy1.events.remove(event);
                        if (proxy1.events.isEmpty()) {
                            mListenerProxyHashMap.remove(removedBinder.hashCode());
                        }
                    }
                }
                removeWakeupListener(event, proxy1);

                reply.writeNoException();
                return true;
            case TRANSACTION_setTrustScore:
                data.enforceInterface(DESCRIPTOR);
                float score = data.readFloat();
                setTrustScore(score);
                reply.writeNoException();
                return true;
            case TRANSACTION_start:
                data.enforceInterface(DESCRIPTOR);

                start();
                reply.writeNoException();
                return true;
            case TRANSACTION_stop:
                data.enforceInterface(DESCRIPTOR);

                stop();

                reply.writeNoException();
                return true;
            case TRANSACTION_setWakeupWords:
                data.enforceInterface(DESCRIPTOR);
                // createStringArrayList pairs with writeStringList on the client. The result int
                // is written after the no-exception marker, matching readException followed by
                // readInt in RemoteWakeup.
                ArrayList<String> wakeupWords = data.createStringArrayList();

                int result = setWakeupWords(wakeupWords);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            case TRANSACTION_setWakeupWordsType:
                data.enforceInterface(DESCRIPTOR);
                int type = data.readInt();
                // WakeupWord's class loader is needed to recreate the array elements.
                // readParcelableArray returns a Parcelable[], so Arrays.copyOf copies it into a
                // WakeupWord[] before it becomes a list.
                Parcelable[] parcelables = data.readParcelableArray(WakeupWord.class.getClassLoader());
                WakeupWord[] words =null;
                if(parcelables!=null){
                     words = Arrays.copyOf(parcelables, parcelables.length, WakeupWord[].class);
                }

                int result2 = setWakeupWordsType(type, Arrays.asList(words));
                reply.writeNoException();
                reply.writeInt(result2);
                return true;
            case TRANSACTION_release:
                data.enforceInterface(DESCRIPTOR);
                int result3 = release();
                reply.writeNoException();
                reply.writeInt(result3);
                return true;

            // Answers the framework's descriptor query with DESCRIPTOR.
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
        }
        return super.onTransact(code, data, reply, flags);
    }

    /**
     * 通过 Binder 调用远端服务的代理
     */
    private static class RemoteWakeup implements IWakeup {


        /**
         * The service binder that every call transacts on; asBinder hands it back unchanged.
         */
        private IBinder remote;

        RemoteWakeup(IBinder remote) {
            this.remote = remote;
        }

        /**
         * Every method here follows the same pattern: pooled Parcels, interface token, arguments,
         * synchronous transact, readException to rethrow a service-side exception, then recycle in
         * finally. Only RemoteException is caught and printed, and any other exception propagates
         * to the caller. A null callback is sent as a null binder.
         */
        @Override
        public void init(InitCallBack callback) {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken(DESCRIPTOR);
                IBinder callback_binder = null;
                if (callback != null) {
                    callback_binder = callback.asBinder();
                }
                _data.writeStrongBinder(callback_binder);
                this.remote.transact(TRANSACTION_init, _data, _reply, 0);
                _reply.readException();
            } catch (RemoteException e) {
                e.printStackTrace();
            } finally {
                _reply.recycle();
                _data.recycle();
            }

        }

        @Override
        public void setWakeupListener(IWakeupListener listener) {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken(DESCRIPTOR);
                IBinder listener_binder = null;
                if (listener != null) {
                    listener_binder = listener.asBinder();
                }
                _data.writeStrongBinder(listener_binder);
                this.remote.transact(TRANSACTION_setWakeupListener, _data, _reply, 0);
                _reply.readException();
            } catch (RemoteException e) {
                e.printStackTrace();
            } finally {
                _reply.recycle();
                _data.recycle();
            }

        }

        @Override
        public void addWakeupListener(int event, IWakeupListener listener) {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken(DESCRIPTOR);

                // The event is written before the listener binder, matching the readInt then
                // readStrongBinder order in onTransact.
                _data.writeInt(event);

                IBinder listener_binder = null;
                if (listener != null) {
                    listener_binder = listener.asBinder();
                }
                _data.writeStrongBinder(listener_binder);

                this.remote.transact(TRANSACTION_addWakeupListener, _data, _reply, 0);
                _reply.readException();
            } catch (RemoteException e) {
                e.printStackTrace();
            } finally {
                _reply.recycle();
                _data.recycle();
            }

        }

        @Override
        public void removeWakeupListener(int event, IWakeupListener listener) {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken(DESCRIPTOR);

                _data.writeInt(event);
                IBinder listener_binder = null;
                if (listener != null) {
                    listener_binder = listener.asBinder();
                }
                // The service finds its cached proxy by the hashCode of the binder received here,
                // so removal should pass the listener that was used in addWakeupListener.
                _data.writeStrongBinder(listener_binder);
                this.remote.transact(TRANSACTION_removeWakeupListener, _data, _reply, 0);
                _reply.readException();
            } catch (RemoteException e) {
                e.printStackTrace();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        }

        @Override
        public void setTrustScore(float score) {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeFloat(score);
                this.remote.transact(TRANSACTION_setTrustScore, _data, _reply, 0);
                _reply.readException();
            } catch (RemoteException e) {
                e.printStackTrace();
            } finally {
                _reply.recycle();
                _data.recycle();
            }

        }

        @Override
        public void start() {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken(DESCRIPTOR);
                this.remote.transact(TRANSACTION_start, _data, _reply, 0);
                _reply.readException();
            } catch (RemoteException e) {
                e.printStackTrace();
            } finally {
                _reply.recycle();
                _data.recycle();
            }

        }

        @Override
        public void stop() {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken(DESCRIPTOR);
                this.remote.transact(TRANSACTION_stop, _data, _reply, 0);
                _reply.readException();
            } catch (RemoteException e) {
                e.printStackTrace();
            } finally {
                _reply.recycle();
                _data.recycle();
            }

        }

        @Override
        public int setWakeupWords(List<String> Words) {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeStringList(Words);

                this.remote.transact(TRANSACTION_setWakeupWords, _data, _reply, 0);
                _reply.readException();
                // The reply carries one int after the exception marker; the -1 below is returned
                // only when transact throws RemoteException.
                return _reply.readInt();

            } catch (RemoteException e) {
                e.printStackTrace();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
            return -1;
        }

        @Override
        public int setWakeupWordsType(int type, List<WakeupWord> Words) {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken(DESCRIPTOR);

                _data.writeInt(type);

                // The list is copied into a typed WakeupWord[] for writeParcelableArray, and the
                // service reads it back with readParcelableArray.
                WakeupWord[] keywordList_array = new WakeupWord[Words.size()];
                Words.toArray(keywordList_array);
                _data.writeParcelableArray(keywordList_array, -1);
                this.remote.transact(TRANSACTION_setWakeupWordsType, _data, _reply, 0);

                _reply.readException();
                return _reply.readInt();


            } catch (RemoteException e) {
                e.printStackTrace();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
            return -1;
        }

        @Override
        public int release() {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken(DESCRIPTOR);
                this.remote.transact(TRANSACTION_release, _data, _reply, 0);

                _reply.readException();
                return _reply.readInt();

            } catch (RemoteException e) {
                e.printStackTrace();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
            return -1;
        }

        /**
         * Not sent over Binder, so this call has no effect on the service.
         */
        @Override
        public void setAudioSource(IAudioSource source) {
        }

        /**
         * Returns the remote binder, so this proxy can be passed on to other processes as the
         * service itself.
         */
        @Override
        public IBinder asBinder() {

            return this.remote;
        }
    }

    /**
     * Local IWakeupListener handed to the subclass that forwards wake-up events to the client's
     * AidlWakeupListener. events holds the event ids this proxy is currently added for, and
     * onTransact reads and changes it only while holding the mListenerProxyHashMap lock.
     */
    private static class WakeupListenerProxy extends IWakeupListener {

        AidlWakeupListener listener;

        final HashSet<Integer> events = new HashSet<>();

        public WakeupListenerProxy(AidlWakeupListener listener) {
            this.listener = listener;
        }

        /**
         * A null listener, which AIDL asInterface returns for a null binder, makes events drop
         * without error instead of throwing.
         */
        @Override
        public void onWakeUp(String wakeupWord) throws RemoteException {

            LogUtil.i(TAG, "onWakeUp:"+wakeupWord);
            if (listener != null) {
                listener.onWakeUp(wakeupWord);
            }

        }

        /**
         * Forwards the state and message unchanged under the same null check as onWakeUp.
         */
        @Override
        public void onWakeupStateChange(int wakeupState, String msg) throws RemoteException {

            if (listener != null) {
                listener.onWakeupStateChange(wakeupState, msg);
            }
        }
    }

    /**
     * 唤醒回调代理类
     */
    private static class InitCallbackProxy extends IWakeup.InitCallBack {

        /**
         * The client's TTS init callback; it is null when init was sent without one, and then the
         * init results are dropped.
         */
        TtsInitCallback callback;

        public InitCallbackProxy(TtsInitCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onInitError(int code, String msg) throws RemoteException {
            if (callback != null) {
                callback.onInitError(code, msg);
            }
        }

        @Override
        public void onInitSucceed() throws RemoteException {
            if (callback != null) {
                callback.onInitSucceed();
            }
        }
    }

    /**
     * The service is its own Binder, so returning this lets it be handed out as an IBinder.
     */
    @Override
    public IBinder asBinder() {
        return this;
    }
}
