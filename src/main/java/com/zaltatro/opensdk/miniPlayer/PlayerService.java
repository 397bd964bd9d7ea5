/*
 * Operations a player service offers: loading a playlist from JSON, registering event listeners,
 * navigation and playback, seeking by percent and switching play mode. Its queries return results
 * as Bundles or ints.
 */
package com.zaltatro.opensdk.miniPlayer;

import android.os.Bundle;

import com.zaltatro.opensdk.miniPlayer.service.PlayerEventListener;

import java.util.List;

public interface PlayerService extends PlaybackControl {

    int setPlayList(String listJson, int playIndex);

    void registerListener(List<String> filterEvents,
                          PlayerEventListener listener);


    int getCurrentIndex();

    Bundle getStatus();

    int playAt(int index);

    int next();

    int previous();

    Bundle getCurrentSongBundle();

    Bundle getTotalTimeBundle();

    Bundle togglePlayMode();

    Bundle getPlayQueue();

    Bundle getPlayMode();

    Bundle getPlayState();

    Bundle getCurrentTimeBundle();

    int seekToPercent(int percent);

}
