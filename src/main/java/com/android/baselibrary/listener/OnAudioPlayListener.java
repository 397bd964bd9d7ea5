/*
 * Callback given the MediaPlayer when audio playback starts and when it completes.
 */
package com.android.baselibrary.listener;

import android.media.MediaPlayer;

public interface OnAudioPlayListener {
    void onStart(MediaPlayer mp);
    void onCompletion(MediaPlayer mp);
}
