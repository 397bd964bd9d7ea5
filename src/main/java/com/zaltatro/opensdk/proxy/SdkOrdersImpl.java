/*
 * Implements SdkOrders by delegating to the PlayerServiceManager singleton. askAuthority binds to
 * the player service and tracks the result in connected. executeComm turns action strings into
 * manager calls only while connected and returns a result Bundle. For some actions, asynchronous
 * callers also get that Bundle through their CommandCallback. subscribeEvents wraps the remote
 * EventCallback in a PlayerEventListener. release unbinds using the context saved during binding.
 */
package com.zaltatro.opensdk.proxy;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.zaltatro.opensdk.callback.StatusListener;
import com.zaltatro.opensdk.log.Logger;
import com.zaltatro.opensdk.miniPlayer.PlayerServiceManager;
import com.zaltatro.opensdk.miniPlayer.service.PlayerEventListener;

import remote.player.aidl.callback.CommandCallback;
import remote.player.aidl.callback.EventCallback;

import java.util.List;

public class SdkOrdersImpl implements SdkOrders {


    /**
     * Saved by verifyConnection and later passed to unbind by release.
     */
    Context context;
    /**
     * Set from bind's return value; cleared by binder death, service disconnect or release. While
     * it is false, executeComm only logs.
     */
    boolean connected;
    /**
     * Holds the wrapper from the most recent subscribeEvents call; each call replaces it.
     */
    private PlayerEventListener eventListener;


    /**
     * Branches that return inside the chain never reach the async callback below, even when
     * synchronous is false. Only do_playlist, collect_song, SemanticSlots, cur_index_queue,
     * cur_queue and unknown actions fall through to it.
     */
    @Override
    public Bundle executeComm(String action, Bundle bundle, boolean synchronous, CommandCallback callback) {
        Bundle data = new Bundle();
        Log.d("SdkOrders", "executeComm: " + action);
        if (connected) {
            if ("v1_play".equals(action)) {
                Log.d("SdkOrders", "executeComm: exec play");
                // Defaults to -1 when absent. For example, index 3 while 3 is already current
                // yields code 0 with no call; -1 resumes through play(2); any value below -1
                // yields -1.
                int playIndex = bundle.getInt("play_index", -1);
                int code;
                if (playIndex >= 0) {
                    if (playIndex != PlayerServiceManager.getInstance().getCurrentIndex()) {
                        code = PlayerServiceManager.getInstance().playAt(playIndex);
                    } else code = 0;
                } else if (playIndex == -1) {
                    code = PlayerServiceManager.getInstance().play(2);
                } else {
                    code = -1;
                }
                data.putInt("code", code);
                return data;
            } else if ("v1_pause".equals(action)) {
                Log.d("SdkOrders", "executeComm:  exec pause");
                data.putInt("code", PlayerServiceManager.getInstance().pause(2));
                return data;
            } else if ("v1_do_playlist".equals(action)) {
                String raw = bundle.getString("raw");
                // Unlike v1_play, a missing play_index defaults to 0 here.
                int playIndex = bundle.getInt("play_index");
                int code = PlayerServiceManager.getInstance().setPlayList(raw, playIndex);
                data.putInt("code", code);
            } else if ("v1_next".equals(action)) {
                int code = PlayerServiceManager.getInstance().next();
                data.putInt("code", code);
                return data;
            } else if ("v1_previous".equals(action)) {
                int code = PlayerServiceManager.getInstance().previous();
                data.putInt("code", code);
                return data;
            } else if ("v1_play_seek".equals(action)) {
                // A missing progress defaults to 0 and is passed unchanged to seekToPercent.
                int progress = bundle.getInt("progress", 0);
                int code = PlayerServiceManager.getInstance().seekToPercent(progress);
                data.putInt("code", code);
                return data;
            } else if ("v1_getCurrentSong".equals(action)) {
                return PlayerServiceManager.getInstance().getCurrentSongBundle();
            } else if ("v1_getCurrTime".equals(action)) {
                return PlayerServiceManager.getInstance().getCurrentTimeBundle();
            } else if ("v1_getTotalTime".equals(action)) {
                return PlayerServiceManager.getInstance().getTotalTimeBundle();
            } else if ("v1_query_play_mode".equals(action)) {
                return PlayerServiceManager.getInstance().getPlayMode();
            } else if ("v1_loop_play_mode".equals(action)) {
                return PlayerServiceManager.getInstance().togglePlayMode();
            } else if ("v1_collect_song".equals(action)) {
                // 返回空结果
            } else if ("v1_SemanticSlots".equals(action)) {
                data.putInt("code", -1);
            } else if ("v1_sync_playing_info".equals(action)) {
                return PlayerServiceManager.getInstance().getPlayState();
            } else if ("v1_support_ok".equals(action)) {
                return PlayerServiceManager.getInstance().getStatus();
            } else if ("v1_cur_index_queue".equals(action)) {
                // playListIndex is added only for a non-negative index; otherwise an empty Bundle
                // is returned.
                int currentIndex = PlayerServiceManager.getInstance().getCurrentIndex();
                if (currentIndex >= 0) {
                    data.putInt("playListIndex", currentIndex);
                }
            } else if ("v1_cur_queue".equals(action)) {
                // Replaces the working Bundle, so the manager's queue Bundle is also what the
                // callback receives.
                data = PlayerServiceManager.getInstance().getPlayQueue();
            } else {
                data.putInt("code", -1);
            }
            if (!synchronous) {
                try {
                    callback.onResult(data);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // While disconnected, the caller gets an empty Bundle and no callback.
            Log.d("SdkOrders", "lost connection");
        }
        return data;
    }


    @Override
    public void init(Application application) {
        Logger.log("SdkOrders", "init: ");
    }

    @Override
    public void askAuthority(Context ctx, StatusListener statusListener) {
        Logger.log("SdkOrders", "askAuthority: ");
        verifyConnection(ctx, statusListener);
    }

    /**
     * Always returns null. A RemoteException from the remote callback is printed per event and
     * never reaches PlayerServiceManager.
     */
    @Override
    public Bundle subscribeEvents(List<String> events, EventCallback callback) {
        try {
            eventListener = (event, data) -> {
                try {
                    callback.onEvent(event, data);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            };
            PlayerServiceManager playerServiceManager = PlayerServiceManager.getInstance();
            playerServiceManager.registerListener(events, eventListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * If already connected, readiness is reported at once with onProgress(0); otherwise readiness
     * is reported later from onServiceConnected.
     */
    void verifyConnection(Context ctx, StatusListener statusListener) {
        context = ctx;
        if (connected) {
            statusListener.onProgress(0);
        } else {
            try {
                // bind's boolean becomes connected immediately; the ServiceConnection methods run
                // later, when the binding changes.
                connected = PlayerServiceManager.getInstance().bind(ctx, new ServiceConnection() {

                    private void markDisconnected() {
                        connected = false;
                    }

                    @Override
                    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                        Logger.log("SdkOrders", "verify: succeed");
                        try {
                            // The death recipient clears connected if the remote process dies, so
                            // executeComm stops forwarding.
                            iBinder.linkToDeath(this::markDisconnected, 0);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        statusListener.onProgress(0);
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName componentName) {
                        Log.d("PlayerServiceUtils", "sdk orders lost:" + componentName.toShortString());
                        connected = false;
                        // A disconnect is reported through onReady, not onStatusChanged.
                        statusListener.onReady();
                    }
                });

                // bind returned false, so no service callback will follow and the failure is
                // reported as -1.
                if (!connected) {
                    statusListener.onStatusChanged(-1);
                    Logger.log("SdkOrders", "verify: failed");
                }
            } catch (NoClassDefFoundError e) {
                statusListener.onStatusChanged(14);
            }
        }
    }


    @Override
    public void release() {
        // Uses the context saved by the most recent verifyConnection call.
        PlayerServiceManager.getInstance().unbind(context);
        connected = false;
    }

    @Override
    public void test() {
        Logger.log("SdkOrders", "test：");
    }


    @Override
    public void notifyListener(Object o) {
        // notifyProxy has an empty body, so this currently has no effect.
        ProxyHelper.notifyProxy(this, o);
    }
}
