/*
 * Receives player lifecycle events, from preparation and buffering to completion; errors arrive as
 * a numeric code plus a message.
 */
package com.zaltatro.opensdk.callback;

import com.zaltatro.opensdk.log.PlayMode;

public interface PlayerListener {

    void onStart();

    void onSourceChanged(PlayMode playMode);

    void onStop();

    void onPrepared();

    void onBufferingStart();

    void onPause();

    void onCompletion();

    void onPlay();

    void onError(int code, String message);
}
