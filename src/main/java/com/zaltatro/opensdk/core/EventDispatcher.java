/*
 * Fans song events out to the song listeners it was given, in list order. Each event is wrapped as
 * a CallbackAction lambda, and dispatch walks the list with an iterator, invoking the action once
 * per listener.
 */
package com.zaltatro.opensdk.core;

import com.zaltatro.opensdk.callback.PlayerListener;
import com.zaltatro.opensdk.callback.SongListener;

import java.util.Iterator;
import java.util.List;

public class EventDispatcher {
    private final List<PlayerListener> playerListeners;
    private final List<SongListener> songListeners;

    public EventDispatcher(List<PlayerListener> playerListeners, List<SongListener> songListeners) {
        // Both lists are stored as passed, so any listener the caller adds to them later is
        // reached by the next dispatch.
        this.playerListeners = playerListeners;
        this.songListeners = songListeners;
    }

    interface CallbackAction {
        void invoke(SongListener listener);
    }

    /**
     * An empty list invokes nothing. An exception thrown by one listener stops delivery to the
     * listeners after it.
     */
    static void dispatch(List<SongListener> listeners, CallbackAction msg) {
        Iterator<SongListener> it = listeners.iterator();
        while (it.hasNext()) {
            msg.invoke(it.next());
        }
    }

    public void notifyStringEvent(String songName, String singerName) {
        forEachSongListener(listener -> listener.onSongInfo(songName, singerName));
    }

    public void forEachSongListener(CallbackAction action) {
        dispatch(songListeners, action);
    }
}
