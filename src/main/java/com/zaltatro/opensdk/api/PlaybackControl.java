/*
 * Playback commands that return int results, plus registration of a player listener.
 */
package com.zaltatro.opensdk.api;

import com.zaltatro.opensdk.callback.PlayerListener;

public interface PlaybackControl {
    int seek(int position);

    int play();

    int pause();

    void setCallback(PlayerListener listener);

}
