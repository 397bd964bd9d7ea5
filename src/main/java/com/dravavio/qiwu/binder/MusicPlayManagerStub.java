/*
 * Gives callers a music playback controller that may live in another process. asInterface returns
 * the local object when the binder is in this process and otherwise a proxy that turns each call
 * into a binder transaction. On every call the proxy writes the interface token first and then
 * uses a fixed code: 1 for search, 2 for play, 3 for pause, 4 for previous, 5 for next and 6 for
 * stop. The receiving process must read the token and any arguments in the same order.
 */
package com.dravavio.qiwu.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.dravavio.qiwu.base.Module;
import com.dravavio.qiwu.module.media.IMediaPlayManager;
import com.dravavio.qiwu.module.media.IMusicPlayManager;

import java.util.List;

public abstract class MusicPlayManagerStub extends Module implements IMusicPlayManager, IInterface {

    public static IMusicPlayManager asInterface(IBinder obj) {
        if ((obj == null)) {
            return null;
        }
        // This token must match the one the proxy writes and the one the serving object
        // registered. It is repeated as a literal in every method, so a change must be made in all
        // of them.
        IInterface iin = obj.queryLocalInterface("com.dravavio.qiwu.module.music.MusicPlayManager");
        if (((iin != null) && (iin instanceof IMusicPlayManager))) {
            return ((IMusicPlayManager) iin);
        }
        // A null or foreign-type local interface means the binder is remote, so a proxy wraps it.
        return new MusicPlayManagerProxy(obj);
    }

    private static class MusicPlayManagerProxy implements IMusicPlayManager, IInterface {
        /**
         * Binder of the remote manager; every transaction goes through it.
         */
        private IBinder remote;

        MusicPlayManagerProxy(IBinder remote) {
            this.remote = remote;
        }

        public IBinder asBinder() {
            return remote;
        }

        public void play() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {

                data.writeInterfaceToken("com.dravavio.qiwu.module.music.MusicPlayManager");
                // Code 2 selects play. Only the token is sent, with no arguments, and flags 0
                // makes the call wait for the reply.
                this.remote.transact(2, data, reply, 0);
                // The catch below only sees a RemoteException from transact; runtime exceptions
                // raised by readException reach the caller after finally has run.
                reply.readException();
            } catch (RemoteException _exception) {
                _exception.printStackTrace();
            } finally {
                // Parcels come from a pool through obtain and are returned here on every path,
                // whether the call succeeded or failed.
                reply.recycle();
                data.recycle();
            }

        }

        public int setPlayMode(int mode) {
            return 0;
        }

        public int getPlayMode() {
            return 0;
        }

        public void play(IMediaPlayManager.MediaData mediaData) {

        }

        public void play(int whichOnes) {

        }

        public void search(IMediaPlayManager.MediaData mediaData) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {

                data.writeInterfaceToken("com.dravavio.qiwu.module.music.MusicPlayManager");
                // MediaData follows the token directly, so the receiving side must read it right
                // after enforcing the token.
                mediaData.writeToParcel(data, 0);
                // Code 1 selects search.
                this.remote.transact(1, data, reply, 0);
                reply.readException();
            } catch (RemoteException _exception) {
                _exception.printStackTrace();
            } finally {
                reply.recycle();
                data.recycle();
            }

        }

        public void pause() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {

                data.writeInterfaceToken("com.dravavio.qiwu.module.music.MusicPlayManager");
                // Code 3 selects pause; the token is the only payload.
                this.remote.transact(3, data, reply, 0);
                reply.readException();
            } catch (RemoteException _exception) {
                _exception.printStackTrace();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        public void seekTo(long msec) {

        }

        public void previous() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {

                data.writeInterfaceToken("com.dravavio.qiwu.module.music.MusicPlayManager");
                // Code 4 selects previous; the token is the only payload.
                this.remote.transact(4, data, reply, 0);
                reply.readException();
            } catch (RemoteException _exception) {
                _exception.printStackTrace();
            } finally {
                reply.recycle();
                data.recycle();
            }

        }

        public void next() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {

                data.writeInterfaceToken("com.dravavio.qiwu.module.music.MusicPlayManager");
                // Code 5 selects next; the token is the only payload.
                this.remote.transact(5, data, reply, 0);
                reply.readException();
            } catch (RemoteException _exception) {
                _exception.printStackTrace();
            } finally {
                reply.recycle();
                data.recycle();
            }

        }

        public void stop() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {

                data.writeInterfaceToken("com.dravavio.qiwu.module.music.MusicPlayManager");
                // Code 6 selects stop; the token is the only payload.
                this.remote.transact(6, data, reply, 0);
                reply.readException();
            } catch (RemoteException _exception) {
                _exception.printStackTrace();
            } finally {
                reply.recycle();
                data.recycle();
            }

        }

        public void addPlayerStateListener(OnPlayerListener listener) {

        }

        public void removePlayerStateListener(OnPlayerListener listener) {

        }

        public IMediaPlayManager.MediaData getCurrentMusicInfo() {
            return null;
        }

        public void setCurrentMusicInfo(IMediaPlayManager.MediaData musicInfo) {

        }

        public int getCurrentMusicOffset() {
            return 0;
        }

        public int changeTone(int currentTone) {
            return 0;
        }

        public int getCurPlayState() {
            return 0;
        }

        public IMediaPlayManager.MediaData getMusicInfoPos(int whichOnes) {
            return null;
        }

        public void setMusicInfoPos(int whichOnes, IMediaPlayManager.MediaData songInfo) {

        }

        public void setPlayList(List<IMediaPlayManager.MediaData> songs) {

        }

        public List<IMediaPlayManager.MediaData> getMusicPlaylist() {
            return null;
        }
    }

}
