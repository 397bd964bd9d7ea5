/*
 * Process-wide singleton that binds to PlayerBackServices and forwards every PlayerService call to
 * the bound service instance. bind records the caller's context and ServiceConnection, then binds
 * with an internal connection. When onServiceConnected arrives, the binder is cast to the local
 * binder, the service is stored in player, connected is set and the caller's listener is told.
 * Every forwarding method dereferences player, so callers must wait for that callback. They must
 * also stop after a disconnect, when player is cleared, the service is unbound and the listener is
 * notified again.
 */
package com.zaltatro.opensdk.miniPlayer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.zaltatro.opensdk.miniPlayer.service.PlayerEventListener;

import java.util.List;

public class PlayerServiceManager implements PlayerService {

    /**
     * Volatile so that a thread seeing a non-null instance also sees it fully constructed, which
     * the unlocked first check relies on.
     */
    private static volatile PlayerServiceManager instance = null;

    public static PlayerServiceManager getInstance() {

        // double-checked lazy initialization
        if (instance == null) {
            synchronized (PlayerServiceManager.class) {
                // Checked again under the lock because another thread may have created the
                // instance between the first check and taking the lock.
                if (instance == null)
                    instance = new PlayerServiceManager();
            }
        }

        return instance;
    }

    boolean connected;

    private void markConnected() {
        connected = true;
    }

    private void markDisconnected() {
        connected = false;
    }


    @Override
    public int seekToPercent(int percent) {
        return player.seekToPercent(percent);
    }

    /**
     * Set only by onServiceConnected and cleared on disconnect, so it is null before the first
     * connection and after a loss.
     */
    PlayerService player;

    ServiceConnection listener;

    /**
     * Context from the latest bind, reused by onServiceDisconnected to unbind.
     */
    Context context;

    private final ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Log.d("PlayerServiceUtils", "bind succeed  " + componentName.toShortString());
            // The cast only succeeds when the service returns its PlayerBackServices.LocalBinder
            // within this process.
            player = ((PlayerBackServices.LocalBinder) iBinder).getService();
            markConnected();
            if (listener != null) {
                listener.onServiceConnected(componentName, iBinder);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.d("PlayerServiceUtils", "bind lost" + componentName.toShortString());
            player = null;
            try {
                // Unbinding here stops the system from restoring the binding later; exceptions,
                // such as for an already released connection, are printed and ignored.
                context.unbindService(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            markDisconnected();
            if (listener != null) {
                listener.onServiceDisconnected(componentName);
            } else {
                Log.d("PlayerServiceUtils", "observerListener  lost");
            }

        }

    };

    public boolean bind(Context context, ServiceConnection listener) {
        this.listener = listener;
        this.context = context;
        Intent intent = new Intent(context, PlayerBackServices.class);
        // Returns whether binding started; player is usable only once onServiceConnected runs
        // later on the main thread.
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public int play(int flag) {
        return player.play(flag);
    }

    @Override
    public Bundle getCurrentSongBundle() {
        return player.getCurrentSongBundle();
    }

    @Override
    public Bundle getTotalTimeBundle() {
        return player.getTotalTimeBundle();
    }

    @Override
    public Bundle togglePlayMode() {
        return player.togglePlayMode();
    }

    @Override
    public int pause(int flag) {
        return player.pause(flag);
    }

    @Override
    public Bundle getPlayQueue() {
        return player.getPlayQueue();
    }

    @Override
    public Bundle getPlayMode() {
        return player.getPlayMode();
    }

    @Override
    public Bundle getPlayState() {
        return player.getPlayState();
    }

    @Override
    public Bundle getCurrentTimeBundle() {
        return player.getCurrentTimeBundle();
    }

    @Override
    public void registerListener(List<String> what, PlayerEventListener listener) {
        player.registerListener(what, listener);
    }

    @Override
    public int setPlayList(String json, int flag) {
        return player.setPlayList(json, flag);
    }

    @Override
    public int getCurrentIndex() {
        return player.getCurrentIndex();
    }

    @Override
    public Bundle getStatus() {
        return player.getStatus();
    }

    @Override
    public int next() {
        return player.next();
    }

    @Override
    public int playAt(int index) {
        return player.playAt(index);
    }

    @Override
    public int previous() {
        return player.previous();
    }

    public int getRepeatMode() {
        // Bundle.getInt yields 0 when the bundle has no playMode key.
        return player.getPlayMode().getInt("playMode");
    }

    public int resume() {
        return player.play(1);
    }

    /**
     * A client-side unbind does not deliver onServiceDisconnected, so player and connected keep
     * their values after this call.
     */
    public void doUnbind(Context context) {
        try {
            context.unbindService(connection);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void unbind(Context context) {
        this.doUnbind(context);
    }
}
