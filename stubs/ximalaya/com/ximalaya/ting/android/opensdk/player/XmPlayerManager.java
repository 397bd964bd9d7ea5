// Stand-in for the Ximalaya open SDK (com.ximalaya.ting.android.opensdk.player.XmPlayerManager): the player
// service and the track streams can't be reached here. init connects at once; a play list is kept, but playing
// it ends through the app's status listener with an error; pause and stop report as usual.
package com.ximalaya.ting.android.opensdk.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class XmPlayerManager {

    public interface IConnectListener {
        void onConnected();
    }

    /** Error "what" of a track whose audio could not be fetched. */
    public static final int ERROR_SOURCE_UNREACHABLE = 612;

    private static XmPlayerManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<IConnectListener> connectListeners = new CopyOnWriteArrayList<>();
    private final List<IXmPlayerStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private final List<Track> playList = new ArrayList<>();
    private int playIndex = -1;
    private boolean connected;
    private boolean breakpointResume = true;
    private float leftVolume = 1f;
    private float rightVolume = 1f;

    private XmPlayerManager() {
    }

    public static synchronized XmPlayerManager getInstance(Context context) {
        if (instance == null) {
            instance = new XmPlayerManager();
        }
        return instance;
    }

    public void init() {
        if (connected) {
            return;
        }
        connected = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (IConnectListener l : connectListeners) {
                    l.onConnected();
                }
            }
        });
    }

    public void addOnConnectedListerner(final IConnectListener listener) {
        if (listener == null || connectListeners.contains(listener)) {
            return;
        }
        connectListeners.add(listener);
        if (connected) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onConnected();
                }
            });
        }
    }

    public void addPlayerStatusListener(IXmPlayerStatusListener listener) {
        if (listener != null && !statusListeners.contains(listener)) {
            statusListeners.add(listener);
        }
    }

    public void setBreakpointResume(boolean resume) {
        breakpointResume = resume;
    }

    public void playList(List<Track> tracks, int startIndex) {
        playList.clear();
        if (tracks != null) {
            playList.addAll(tracks);
        }
        playIndex = playList.isEmpty() ? -1 : Math.max(0, Math.min(startIndex, playList.size() - 1));
        play();
    }

    public void play() {
        if (playIndex < 0) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                XmPlayerException error = new XmPlayerException(ERROR_SOURCE_UNREACHABLE, 0);
                for (IXmPlayerStatusListener l : statusListeners) {
                    l.onError(error);
                }
            }
        });
    }

    public void pause() {
        notifyStatus(false);
    }

    public void stop() {
        notifyStatus(true);
    }

    private void notifyStatus(final boolean stop) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (IXmPlayerStatusListener l : statusListeners) {
                    if (stop) {
                        l.onPlayStop();
                    } else {
                        l.onPlayPause();
                    }
                }
            }
        });
    }

    public void resetPlayer() {
        playList.clear();
        playIndex = -1;
    }

    /** Nothing plays, so the position stays at the start. */
    public void seekTo(int position) {
    }

    public int getPlayCurrPositon() {
        return 0;
    }

    public int getDuration() {
        return 0;
    }

    public void setVolume(float left, float right) {
        leftVolume = left;
        rightVolume = right;
    }

    public List<Track> getPlayList() {
        return new ArrayList<>(playList);
    }
}
