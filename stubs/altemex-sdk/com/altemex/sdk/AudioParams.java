// Stand-in for the altemex (USC) speech SDK (com.altemex.sdk.AudioParams): the playback stream type and sample rate.
package com.altemex.sdk;

import android.media.AudioManager;

public class AudioParams {

    private int streamType = AudioManager.STREAM_MUSIC;
    private int sampleRate = 16000;

    public int getStreamType() {
        return streamType;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }
}
