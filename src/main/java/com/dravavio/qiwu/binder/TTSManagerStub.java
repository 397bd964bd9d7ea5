/*
 * Carries text-to-speech control between processes. A local subclass implements ITTS and has each
 * binder call dispatched to it by onTransact, while other processes get a TTSManagerProxy from
 * asInterface that packs each ITTS call into a transaction with its own code. Callbacks travel the
 * other way: the proxy sends a callback binder, and onTransact wraps the received AIDL callback in
 * an adapter of the local callback type before handing it to init or play. For setVolume and
 * release the stub writes the no-exception header and then an int, which the proxy reads back in
 * that same order.
 */
package com.dravavio.qiwu.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.dravavio.qiwu.base.Module;
import com.dravavio.qiwu.module.tts.AidlTTSCallBack;
import com.dravavio.qiwu.module.tts.ITTS;

import speech.tts.aidl.TtsInitCallback;

public abstract class TTSManagerStub extends Module implements ITTS, IInterface {

    /**
     * Token written first by every proxy call and checked by enforceInterface in each case of
     * onTransact.
     */
    private static final String DESCRIPTOR = "com.dravavio.qiwu.module.tts.ITTSManager";

    /**
     * Codes run from 1 for init up to 7 for release. The proxy and onTransact both use these
     * constants, so inserting a new call in the middle shifts every later code on both sides.
     */
    static final int TRANSACTION_init = IBinder.FIRST_CALL_TRANSACTION;
    static final int TRANSACTION_play = IBinder.FIRST_CALL_TRANSACTION + 1;
    static final int TRANSACTION_setVolume = IBinder.FIRST_CALL_TRANSACTION + 2;
    static final int TRANSACTION_pause = IBinder.FIRST_CALL_TRANSACTION + 3;
    static final int TRANSACTION_resume = IBinder.FIRST_CALL_TRANSACTION + 4;
    static final int TRANSACTION_stop = IBinder.FIRST_CALL_TRANSACTION + 5;
    static final int TRANSACTION_release = IBinder.FIRST_CALL_TRANSACTION + 6;

    public static ITTS asInterface(IBinder binder){
        if (binder == null)
            return null;
        IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
        if (iInterface != null && iInterface instanceof ITTS){
            return (ITTS) iInterface;
        }
        return new TTSManagerProxy(binder);
    }

    public TTSManagerStub(){
        // Registers this object under the token, so asInterface in this process returns it without
        // a proxy.
        this.attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code){
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_init:
                data.enforceInterface(DESCRIPTOR);
                // Reads back the binder the proxy wrote with writeStrongBinder. If no callback was
                // sent, the adapter drops init events.
                TtsInitCallback callback = TtsInitCallback.TtsInitCallbackStub.asInterface(data.readStrongBinder());
                this.init(new TTSInitCallbackAdapter(callback));
                reply.writeNoException();
                return true;
            case TRANSACTION_play:
                data.enforceInterface(DESCRIPTOR);
                // The read order matches the proxy's write order: text first, then the callback
                // binder.
                String text = data.readString();
                AidlTTSCallBack aidlTTSCallBack = AidlTTSCallBack.Stub.asInterface(data.readStrongBinder());
                this.play(text, new TTSCallBackAdapter(aidlTTSCallBack));
                reply.writeNoException();
                return true;
            case TRANSACTION_setVolume:
                data.enforceInterface(DESCRIPTOR);
                float volum = data.readFloat();
                // The int goes after the no-exception header because the proxy calls readException
                // before readInt. For example, if setVolume returns 0 the reply holds the header
                // followed by 0.
                int result = this.setVolume(volum);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            case TRANSACTION_pause:
                data.enforceInterface(DESCRIPTOR);
                this.pause();
                reply.writeNoException();
                return true;
            case TRANSACTION_resume:
                data.enforceInterface(DESCRIPTOR);
                this.resume();
                reply.writeNoException();
                return true;
            case TRANSACTION_stop:
                data.enforceInterface(DESCRIPTOR);
                this.stop();
                reply.writeNoException();
                return true;
            case TRANSACTION_release:
                data.enforceInterface(DESCRIPTOR);
                // Same layout as setVolume: the header first, then the result int.
                int rst = this.release();
                reply.writeNoException();
                reply.writeInt(rst);
                return true;
        }
        // Unknown codes fall through to the Binder default handling.
        return super.onTransact(code, data, reply, flags);
    }

    private static class TTSManagerProxy implements ITTS, IInterface {

        /**
         * Binder of the remote TTS manager that every transaction is sent to.
         */
        private IBinder remote;

        TTSManagerProxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return this.remote;
        }

        @Override
        public void init(InitCallBack initCallback) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                // A null callback sends a null binder, so the receiving side's adapter drops every
                // init event.
                data.writeStrongBinder(initCallback != null ? initCallback.asBinder() : null);
                remote.transact(TRANSACTION_init, data, reply, 0);
                reply.readException();
            } catch (RemoteException _exception) {
                _exception.printStackTrace();
                // On a transport failure the local callback is told directly, with code -1 and the
                // exception text, so the caller still hears an outcome.
                if (initCallback != null) {
                    try {
                        // onInitError declares RemoteException, hence this inner try.
                        initCallback.onInitError(-1, _exception.toString());
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public void play(ITTSTask task, ITTSCallBack callBack) {

        }

        public void play(String text, ITTSCallBack callBack){
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                // Text goes before the callback binder, matching the order onTransact reads them.
                data.writeString(text);
                data.writeStrongBinder(callBack != null ? callBack.asBinder() : null);
                remote.transact(TRANSACTION_play, data, reply, 0);
                reply.readException();
            } catch (RemoteException _exception) {
                _exception.printStackTrace();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public int setVolume(float volume) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeFloat(volume);
                remote.transact(TRANSACTION_setVolume, data, reply, 0);
                reply.readException();
                // The value is read only after readException returns normally; finally still
                // recycles both parcels before the value is returned.
                return reply.readInt();
            } catch (RemoteException _exception) {
                _exception.printStackTrace();
            } finally {
                reply.recycle();
                data.recycle();
            }
            // Reached only after transact throws a RemoteException, in which case the caller sees
            // -1.
            return -1;
        }

        @Override
        public void pause() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                remote.transact(TRANSACTION_pause, data, reply, 0);
                reply.readException();
            } catch (RemoteException _exception) {
                _exception.printStackTrace();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public void resume() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                remote.transact(TRANSACTION_resume, data, reply, 0);
                reply.readException();
            } catch (RemoteException _exception) {
                _exception.printStackTrace();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public void stop() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                remote.transact(TRANSACTION_stop, data, reply, 0);
                reply.readException();
            } catch (RemoteException _exception) {
                _exception.printStackTrace();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public int release() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                remote.transact(TRANSACTION_release, data, reply, 0);
                reply.readException();
                // The result int follows the exception header, as the stub writes it.
                return reply.readInt();
            } catch (RemoteException _exception) {
                _exception.printStackTrace();
            } finally {
                reply.recycle();
                data.recycle();
            }
            // Reached only after a RemoteException from transact, in which case the caller sees
            // -1.
            return -1;
        }
    }

    /**
     * Turns the AIDL TtsInitCallback received in onTransact into the InitCallBack type that init
     * expects, forwarding each event unchanged. A null callback makes every event a no-op.
     */
    private static class TTSInitCallbackAdapter extends InitCallBack {

        private TtsInitCallback callback;

        public TTSInitCallbackAdapter(TtsInitCallback callback) {
            this.callback = callback;
        }


        @Override
        public void onInitError(int errCode, String errMsg) throws RemoteException {
            if (callback != null){
                callback.onInitError(errCode, errMsg);
            }
        }

        @Override
        public void onInitSucceed() throws RemoteException {
            if (callback != null){
                callback.onInitSucceed();
            }
        }
    }

    /**
     * Does the same job for play: it forwards the result code to the remote AidlTTSCallBack, or
     * drops it when none was sent.
     */
    private static class TTSCallBackAdapter extends ITTSCallBack{

        private AidlTTSCallBack callback;

        public TTSCallBackAdapter(AidlTTSCallBack callback) {
            this.callback = callback;
        }

        @Override
        public void onResult(int resultCode) throws RemoteException {
            if (callback != null){
                // A RemoteException from the client side propagates to whatever code reported the
                // result.
                callback.onResult(resultCode);
            }
        }
    }
}
