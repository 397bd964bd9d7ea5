/*
 * Exposes a system controller across processes and keeps remote listener registrations matched
 * between add and remove. A local subclass implements ISystemManager and receives calls in
 * onTransact, while other processes get a proxy from asInterface that sends add and remove
 * requests for listeners as binder transactions. On the receiving side each incoming listener
 * binder is wrapped in a SystemControllerListenerProxy and cached by the binder's hash code, so
 * the same listener binder maps to the same wrapper until it is removed. Controller events raised
 * on a wrapper are forwarded back across the binder to the client.
 */
package com.dravavio.qiwu.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.dravavio.qiwu.base.Module;
import com.dravavio.qiwu.module.system.IOnSystemControllerListener;
import com.dravavio.qiwu.module.system.ISystemManager;

import java.util.HashMap;
import java.util.Map;

public abstract class SystemManagerStub extends Module implements ISystemManager, IInterface {

    /**
     * Interface token shared by the proxy's writeInterfaceToken and the stub's enforceInterface;
     * both must use the same value.
     */
    private static final String DESCRIPTOR = "com.dravavio.qiwu.module.system.ISystem";

    /**
     * These resolve to codes 1 and 2. The proxy sends them and onTransact switches on them, so
     * both sides must stay in step.
     */
    static final int TRANSACTION_addSystemControllerListener = IBinder.FIRST_CALL_TRANSACTION;
    static final int TRANSACTION_removeSystemControllerListener = IBinder.FIRST_CALL_TRANSACTION + 1;

    /**
     * Maps a listener binder's hash code to the wrapper built for it. Access is guarded by
     * synchronizing on the map, because binder calls can arrive on several threads at once.
     */
    private Map<Integer, SystemControllerListenerProxy> mSystemControllerListenerProxyMap = new HashMap<>();

    public SystemManagerStub() {
        // Registers this object under the token, so asInterface in this process returns it
        // directly.
        this.attachInterface(this, SystemManagerStub.DESCRIPTOR);
    }

    public static ISystemManager asInterface(IBinder obj) {
        if ((obj == null)) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if (((iin != null) && (iin instanceof ISystemManager))) {
            return ((ISystemManager)iin);
        }
        return new SystemManagerProxy(obj);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION: {
                // Answers the framework's query for the interface descriptor.
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_addSystemControllerListener: {
                data.enforceInterface(DESCRIPTOR);
                SystemControllerListenerProxy systemControllerListenerProxy;
                // The hash code of this binder is the key that links this add to a later remove of
                // the same listener.
                IBinder listenerBinder = data.readStrongBinder();
                synchronized (mSystemControllerListenerProxyMap) {
                    // Reusing a cached wrapper means repeated adds hand over one object. For
                    // example, two adds with the same listener binder pass the same wrapper twice
                    // instead of two different wrappers.
                    systemControllerListenerProxy = mSystemControllerListenerProxyMap.get(listenerBinder.hashCode());
                    if (systemControllerListenerProxy == null) {
                        // Wraps the remote listener interface so that events raised in this
                        // process travel back to the client.
                        systemControllerListenerProxy = new SystemControllerListenerProxy(IOnSystemControllerListener.Stub.asInterface(listenerBinder));
                        mSystemControllerListenerProxyMap.put(listenerBinder.hashCode(), systemControllerListenerProxy);
                    }
                }
                // Runs outside the lock, so the subclass's registration work does not hold the
                // map.
                this.addSystemControllerListener(systemControllerListenerProxy);
                // Written only after the subclass returns, so the caller's readException reports
                // success only once registration has run.
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_removeSystemControllerListener: {
                data.enforceInterface(DESCRIPTOR);
                IBinder listenerBinder = data.readStrongBinder();
                // Takes out the wrapper created by add and passes null when none exists. The map
                // entry is dropped, so a later add builds a new wrapper.
                SystemControllerListenerProxy removedProxy;
                synchronized (mSystemControllerListenerProxyMap) {
                    removedProxy = mSystemControllerListenerProxyMap.remove(listenerBinder.hashCode());
                }
                this.removeSystemControllerListener(removedProxy);
                reply.writeNoException();
                return true;
            }
        }
        // Unknown codes fall through to the Binder default handling.
        return super.onTransact(code, data, reply, flags);
    }

    private static class SystemManagerProxy implements ISystemManager, IInterface {
        private IBinder remote;

        SystemManagerProxy(IBinder remote) {
            this.remote = remote;
        }

        public IBinder asBinder() {
            return remote;
        }

        public boolean openWifi() {
            return false;
        }

        public boolean closeWifi() {
            return false;
        }

        public boolean openScreen() {
            return false;
        }

        public boolean closeScreen() {
            return false;
        }

        public boolean openGPS() {
            return false;
        }

        public boolean closeGPS() {
            return false;
        }

        public boolean openBluetooth() {
            return false;
        }

        public boolean closeBluetooth() {
            return false;
        }

        public boolean mute() {
            return false;
        }

        public boolean cancelMute() {
            return false;
        }

        public void volume(int volume) {

        }

        public void volumeIncrease() {

        }

        public void volumeDecrease() {

        }

        public int getSettingVolumeType() {
            return 0;
        }

        public void luminance(int luminance) {

        }

        public void luminanceIncrease() {

        }

        public void luminanceDecrease() {

        }

        public void backToHomepage() {

        }

        public boolean openApp(String packageName) {
            return false;
        }

        public boolean closeApp(String packageName) {
            return false;
        }

        @Override
        public int requestAudioFocus() {
            return 0;
        }

        @Override
        public void abandonAudioFocus() {

        }

        @Override
        public void abandonAudioFocus(long delayedTime) {

        }

        @Override
        public void abandonAllAudioFocus() {

        }

        @Override
        public void abandonAllAudioFocus(long delayedTime) {

        }

        @Override
        public void delayedAbandonAllAudioFocus() {

        }

        /**
         * Sends the listener's binder so that the other side can build or reuse its wrapper; a
         * null listener writes a null binder.
         */
        @Override
        public void addSystemControllerListener(OnSystemControllerListener listener) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {

                data.writeInterfaceToken(DESCRIPTOR);
                data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                // Flags 0 makes this a synchronous call that returns once the remote onTransact
                // has written its reply.
                this.remote.transact(TRANSACTION_addSystemControllerListener, data, reply, 0);
                reply.readException();
            } catch (RemoteException _exception) {
                _exception.printStackTrace();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public void removeSystemControllerListener(OnSystemControllerListener listener) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {

                data.writeInterfaceToken(DESCRIPTOR);
                // Must carry the same binder as the add call, because the remote side finds the
                // wrapper by that binder's hash code.
                data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                this.remote.transact(TRANSACTION_removeSystemControllerListener, data, reply, 0);
                reply.readException();
            } catch (RemoteException _exception) {
                _exception.printStackTrace();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }

    /**
     * Receives controller events in this process and relays each one to the client's listener over
     * binder; a null listener turns every event into a no-op. The class is not static, so each
     * wrapper holds a reference to its enclosing stub.
     */
    private class SystemControllerListenerProxy extends OnSystemControllerListener {
        private IOnSystemControllerListener listener;

        public SystemControllerListenerProxy(IOnSystemControllerListener listener) {
            this.listener = listener;
        }

        @Override
        public void onLuminance(int luminance) throws RemoteException {
            if (listener != null) {
                // If the client process is gone this can throw RemoteException, which propagates
                // to whoever raised the event.
                this.listener.onLuminance(luminance);
            }
        }

        @Override
        public void onLuminanceDecrease() throws RemoteException {
            if (listener != null) {
                this.listener.onLuminanceDecrease();
            }
        }

        @Override
        public void onLuminanceIncrease() throws RemoteException {
            if (listener != null) {
                this.listener.onLuminanceIncrease();
            }
        }

        @Override
        public void onVolume(int volume) throws RemoteException {
            if (listener != null) {
                this.listener.onVolume(volume);
            }
        }

        @Override
        public void onVolumeDecrease() throws RemoteException {
            if (listener != null) {
                this.listener.onVolumeDecrease();
            }
        }

        @Override
        public void onVolumeIncrease() throws RemoteException {
            if (listener != null) {
                this.listener.onVolumeIncrease();
            }
        }
    }
}
